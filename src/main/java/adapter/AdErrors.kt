/*
 * Builds AdError objects that always carry the same domain, so only the code and the message vary
 * from call to call.
 */
package adapter

import com.google.android.gms.ads.AdError

/**
 * The mediation adapter's errors (c_2.validateAdUnitIds / validateBiddingRequest: a missing ad
 * unit or placement id, code 101, or a missing Mintegral bidding signal, code 103), under the
 * adapter's error domain.
 */
object AdErrors {
    const val ERROR_DOMAIN = "com.google.ads.mediation.mintegral"

    @JvmStatic
    fun create(code: Int, message: String): AdError = AdError(code, message, ERROR_DOMAIN)
}
