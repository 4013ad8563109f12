/*
 * Kind 1 notifies MainActivity's purchase listener of a successful purchase and cancels one
 * notification by its fixed id. Kind 0 and every other kind schedule the reminder notifications
 * through BillingUtils.
 */
package app.ads

import android.app.Activity
import android.app.NotificationManager
import android.util.Log
import com.example.vpn.MainActivity

class RestartAppLambda(
    val kind: Int,
    val activity: Activity
) {
    suspend operator fun invoke() {
        when (this.kind) {
            0 -> {
                BillingUtils.scheduleNotifications(this.activity)
            }
            1 -> {
                Log.e("billing_util_log", "restartApp: ")
                MainActivity.purchaseListener?.onPurchaseSuccess()
                this.activity.applicationContext
                    .getSystemService(NotificationManager::class.java)
                    ?.cancel(1146375241)
            }
            else -> {
                BillingUtils.scheduleNotifications(this.activity)
            }
        }
    }
}
