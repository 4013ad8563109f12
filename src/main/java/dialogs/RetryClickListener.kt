/*
 * On each click, reads the active network's capabilities from ConnectivityManager. Only when a
 * known transport is present does it drive the SplashFragment: it closes the dialog, fetches
 * consent, then handles the pending progress flag.
 */
package dialogs

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.example.vpn.ui.splash.SplashFragment
import com.example.vpn.databinding.DialogNoInternetBinding

/**
 * The no-internet dialog's retry: with a Wi-Fi, cellular or Ethernet network now, the dialog
 * closes and the splash does what it does online (fetchCMP), then starts a progress held back for
 * the dialog unless the privacy panel now waits for its accept; without one the dialog stays.
 */
class RetryClickListener(
    private val activity: Activity,
    private val dialogBinding: DialogNoInternetBinding,
    private val fragment: SplashFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetwork is null when there is no default network, and the capabilities lookup can
        // also return null; either one makes online false.
        val capabilities = connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        // A network that reports only some other transport, such as Bluetooth or VPN alone, counts
        // as offline here.
        val online = capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        if (!online) return
        fragment.noInternetDialog?.dismiss()
        fragment.fetchCMP()
        // The flag is cleared before startProgressBar, so a later successful retry from this
        // listener cannot start the progress again. While the privacy panel is visible, the flag
        // stays set.
        if (fragment.isProgressPending && fragment.binding.privacyPolicyLay.visibility != View.VISIBLE) {
            fragment.isProgressPending = false
            fragment.startProgressBar()
        }
    }
}
