/*
 * An error callback for billing, plus an extension i that forwards to onError.
 */
package billing

import com.funsol.iap.billing.model.ErrorType

/** Told of billing errors. */
interface BillingListener {
    fun onError(errorType: ErrorType)
}

/** onError under the name the billing code calls it. */
fun BillingListener.i(errorType: ErrorType) = onError(errorType)
