/*
 * A Play Billing connection listener that reports setup completion, with its response code, and
 * service disconnects through c_2.G.
 */
package billing.connection

import billing.purchase.BillingListener
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/** Told of the Play Billing connection, for the billing helper (kind 22); logs it. */
class ConnectionStateCallback(private val helper: BillingListener, private val kind: Int) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        // Every response code, success or failure, is reported the same way.
        com.bumptech.glide.c_2.G("Billing setup finished: code " + result.responseCode)
    }

    /**
     * Called when the connection to the billing service is lost; this listener only reports it.
     */
    override fun onBillingServiceDisconnected() {
        com.bumptech.glide.c_2.G("Billing service disconnected")
    }
}
