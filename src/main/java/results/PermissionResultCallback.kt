/*
 * On a permission result, continues the home screen's connect whether or not the permission was
 * granted.
 */
package results

import androidx.activity.result.ActivityResultCallback
import com.example.vpn.ui.home.HomeFragment
import homeactions.connectFromHome

/**
 * A permission request's result, by kind: 18 the View-based home's notification permission:
 * whether granted or not, the connect that asked for it goes on (the VPN consent comes next), as
 * the Compose home's connect does after the system's dialog.
 */
class PermissionResultCallback(private val fragment: HomeFragment, private val kind: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        // There is only an else branch, so every kind and both results lead to connectFromHome.
        when (kind) {
            else -> {
                // A fragment that is no longer attached has no activity, so in that case the
                // connect does not happen.
                val activity = fragment.activity ?: return
                connectFromHome(fragment, activity)
            }
        }
    }
}
