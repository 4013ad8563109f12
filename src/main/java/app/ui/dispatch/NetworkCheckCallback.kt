/*
 * Routes a network-availability answer for the splash: kind 12 either starts the ad load with the
 * callback or reports false to it straight away.
 */
package app.ui.dispatch

import app.splash3.SplashViewModel
import com.example.vpn.MainActivity

/**
 * The splash's network check result (kind 12): with a network the splash loads its ads (which
 * report true to [isNetworkOn]); without one [isNetworkOn] gets false.
 */
class NetworkCheckCallback(
    private val viewModel: SplashViewModel,
    private val isNetworkOn: (Boolean) -> Unit,
    private val activity: MainActivity,
    private val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(available: Boolean) {
        // Only kind 12 is handled, so any other kind does nothing with the answer.
        when (kind) {
            12 -> if (available) {
                // With a network, the callback is handed to loadAllAds, which reports through it.
                SplashViewModel.loadAllAds(viewModel, activity, isNetworkOn)
            } else {
                isNetworkOn.invoke(false)
            }
        }
    }
}
