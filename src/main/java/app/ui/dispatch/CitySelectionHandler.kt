/*
 * Turns a tapped city into a HomeScreenEffect handed to CoroutineLauncher with the given scope.
 * The class is itself a (ServerCities) -> Unit, so it can be passed wherever the city list expects
 * a callback.
 */
package app.ui.dispatch

import android.content.Context
import app.dialog.HomeScreenEffect
import app.home.HomeViewModel
import app.navigation2.MainViewModel
import com.example.vpn.domain.model.ServerCities
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

/**
 * The connection-timeout dialog's city tap (ServerOptionsContent's city list, kind 1, the only
 * kind called): launches HomeScreenEffect kind 3 on [scope] with the tapped city, which logs
 * "srvr_not_cnctd_try_it_clkd", dismisses the dialog, selects the city and connects.
 */
class CitySelectionHandler(
    private val scope: CoroutineScope,
    private val context: Context,
    private val homeViewModel: HomeViewModel,
    private val mainViewModel: MainViewModel,
    val kind: Int,
) : (ServerCities) -> Unit {
    override fun invoke(city: ServerCities) {
        // A new effect is built for each tap, carrying the tapped city, the context and both view
        // models.
        CoroutineLauncher.launch(scope, null, HomeScreenEffect(context, homeViewModel, mainViewModel, city, null, 3), 3)
    }
}
