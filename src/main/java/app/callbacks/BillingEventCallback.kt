/*
 * Other kinds ignore the error; helper and activity are stored, and kind 13 reads neither.
 */
package app.callbacks

import android.util.Log
import billing.BillingListener
import com.funsol.iap.billing.model.ErrorType

/**
 * Billing error listeners chosen by kind. Kind 13 (the billing helper, the activity; set by the
 * home start-up): logs the error.
 */
class BillingEventCallback(private val kind: Int, private val helper: Any?, private val activity: Any?) : BillingListener {
    override fun onError(errorType: ErrorType) {
        when (kind) {
            13 -> Log.d("billing_util_log", "onBillingError: $errorType")
        }
    }
}
