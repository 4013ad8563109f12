/*
 * Bridges for the home screen: a string lookup through AppResources, and a connectivity test on
 * the active network.
 */
package resources

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.Composer
import appres.AppResources

/** Strings and the network check under the names the home screen's compiled-form bodies call. */
object StringResources {
    /** `getString(id, composer)`: stringResource(id) with the caller's composer. */
    @JvmStatic
    fun getString(id: Int, composer: Composer): String = AppResources.stringResource(id, composer)

    /**
     * `isOnline(context)`: an active network with a Wi-Fi, cellular or Ethernet transport, the test
     * the app's other connectivity checks make.
     */
    @JvmStatic
    fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When there are no capabilities, the device counts as offline, and false returns before
        // any transport is tested.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // Only the transport type is tested, not a capability such as validated internet. A Wi-Fi,
        // cellular or Ethernet network counts as online, while a network whose only transport is,
        // say, Bluetooth gives false.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
