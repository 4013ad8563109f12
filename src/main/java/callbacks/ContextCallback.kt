/*
 * For kind 1, calls a() on the Hilt_MainActivity once, using its injected flag as the guard; other
 * kinds do nothing.
 */
package callbacks

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.example.vpn.Hilt_MainActivity

/**
 * Runs when the activity gets its context. Kind 1 injects MainActivity ([owner]) once: it has no
 * injected members, so this builds its activity component and nothing more.
 */
class ContextCallback(@JvmField val owner: Any, @JvmField val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (kind == 1) {
            val activity = owner as Hilt_MainActivity
            // The flag is set before a() runs, so any later context callback on the same activity
            // skips the call.
            if (!activity.injected) {
                activity.injected = true
                activity.a()
            }
        }
    }
}
