/*
 * Single-method contract for sending one ad request, so a lambda can act as the sender.
 */
package adtransport

import adrequests.AdRequestCallback
import adrequests.AdRequestMessage

/** Sends an ad request message and reports the outcome to the callback. */
fun interface AdRequestSender {
    fun send(request: AdRequestMessage.Builder, callback: AdRequestCallback)
}
