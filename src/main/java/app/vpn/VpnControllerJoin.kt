package app.vpn

import androidx.compose.runtime.State
import app.home.FlowOperator
import app.navigation.AppPreferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * The home screen's view model under the name SuspendTask kinds 1-3 give it (the disconnect
 * dialog's owner, which the no-time and add-time collectors show their dialogs on).
 */
typealias VpnController = app.home.HomeViewModel

/** `controller.stopVpn()` (SuspendTask kind 3): the disconnect dialog closes once the VPN is stopped. */
fun app.home.HomeViewModel.stopVpn() = dismissDialog()

/**
 * `VpnEventCollector(timeState, prefs, homeViewModel, 0)` (SuspendTask kind 1): [FlowOperator],
 * which shows the no-time dialog once the time is used up; kind 0 is its only kind.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "FunctionName")
fun VpnEventCollector(
    timeState: State<*>,
    preferences: AppPreferences,
    viewModel: app.home.HomeViewModel,
    kind: Int
): FlowCollector<Unit> = FlowOperator(timeState as State<Long>, preferences, viewModel)
