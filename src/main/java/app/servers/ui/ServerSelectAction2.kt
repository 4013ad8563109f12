/*
 * Handles a tap on a server entry: a tap on the server already selected only runs onDone, and a
 * premium server chosen while BillingUtils.initialized is false raises showPremiumDialog without
 * calling onDone. Any other choice launches a HomeScreenCoroutine in coroutineScope and then calls
 * onDone.
 */
package app.servers.ui

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import app.ads.BillingUtils
import app.home.HomeScreenCoroutine
import app.navigation.AppPreferences
import app.navigation2.MainViewModel
import com.bumptech.glide.c_2
import com.example.vpn.domain.model.ServerCities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ServerSelectAction2(
    val mainViewModel: MainViewModel,
    val serverCities: ServerCities?,
    val onDone: Function0<Unit>,
    val context: Context,
    val coroutineScope: CoroutineScope,
    val showPremiumDialog: MutableState<Boolean>,
    val activity: Activity?,
    val appPreferences: AppPreferences
) : Function0<Unit> {

    override fun invoke() {
        val viewModel = mainViewModel
        val currentServer = viewModel.selectedServer.value
        val server = serverCities
        // Equality uses equals, so a null serverCities with no current selection also counts as
        // the same server and is ignored.
        val isSameServer = currentServer == server
        val done = onDone
        if (isSameServer) {
            Log.d("ServersScreen", "Server clicked is same as current server, ignoring.")
            done.invoke()
            return
        }
        val context = this.context
        if (server != null && server.premium && !BillingUtils.initialized) {
            c_2.F(context, "prem_srvr_clkd")
            showPremiumDialog.value = true
        } else {
            val homeCoroutine = HomeScreenCoroutine(context, viewModel, server, activity, appPreferences)
            // launch returns at once, so onDone runs before the coroutine has done any work.
            coroutineScope.launch(block = homeCoroutine)
            done.invoke()
        }
    }
}
