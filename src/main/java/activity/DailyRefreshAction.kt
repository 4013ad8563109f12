/*
 * Wraps the two main-thread actions in a launch block. Invoking it starts a suspend lambda around
 * run() with the given completion and ignores the scope. Any kind other than 0 takes the toast
 * path.
 */
package activity

import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.navigation2.MainViewModel
import com.example.vpn.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.example.vpn.R

/**
 * Runs on the main thread for MainActivity. Kind 0 (the "DAILY_DATA_REFRESHED" broadcast)
 * reloads the view model's daily data; kind 1 (data granted for a rewarded ad) shows the same
 * reward toast that PremiumPurchaseCoroutine kinds 9 and 10 show for granted time.
 */
class DailyRefreshAction(
    val activity: MainActivity,
    val continuation: Continuation<*>?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private fun run() {
        when (kind) {
            // ViewModelProvider on the activity returns the activity's existing MainViewModel and
            // creates one only when none exists.
            0 -> ViewModelProvider(activity)[MainViewModel::class.java].refreshDailyData()
            else -> Toast.makeText(activity, activity.getString(R.string.reward_time_added), Toast.LENGTH_SHORT).show()
        }
    }
}
