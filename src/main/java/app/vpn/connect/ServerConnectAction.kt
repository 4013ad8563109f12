/*
 * Implements one function object whose kind field selects one of three behaviours. Kind 0 treats
 * target and extra as a PagerState and a CoroutineScope, and attaches one of two pairs of
 * accessibility actions to the SemanticsPropertyReceiver passed in, depending on flag. Kind 1,
 * built by the secondary constructor, takes a Boolean argument and runs ordered checks on the
 * MainViewModel's selected server and preferences. Each failed check sets a ConnectionFailure
 * status and returns early; on success it rewrites the server config, starts the VPN and replaces
 * any running connect job with a new ConnectionMonitorTask coroutine. Any other kind maps a list
 * index to a String key.
 */
package app.vpn.connect

import I4.f_2
import androidx.compose.ui.semantics.AccessibilityAction
import a1.j
import a1.j_2
import android.content.Context
import app.ads.BillingUtils
import app.init.AppUtils
import app.navigation.ConnectionFailure
import app.navigation2.ConnectionMonitorTask
import app.navigation2.MainViewModel
import app.vpn.config.VpnConfigStore
import com.bumptech.glide.c_2
import com.example.vpn.domain.model.AllPackagesModel
import java.net.URLDecoder
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import t9.P_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import app.util.ElapsedTime
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * One callable whose behaviour is picked by kind: 0 registers handlers on a SemanticsPropertyReceiver receiver, 1 runs
 * the connect flow, any other value maps a list index to an item key.
 */
class ServerConnectAction(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
    val flag: Boolean,
) : (Any?) -> Any? {

    /**
     * Fixes kind at 1, so objects built this way take the connect path; the Boolean is stored in
     * flag and later passed to ConnectionMonitorTask.
     */
    constructor(viewModel: MainViewModel, context: Context, hasPermission: Boolean) :
        this(1, viewModel, context, hasPermission)

    /**
     * Each branch casts target, extra and arg without checking them, so a kind paired with the
     * wrong stored types fails with ClassCastException at call time; kinds 0 and 1 return Unit,
     * and the other kind returns a String.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = target as PagerState
                val scope = extra as CoroutineScope
                val receiver = arg as SemanticsPropertyReceiver
                // flag picks which pair of semantics keys is set; every f_2 gets the same state
                // and scope, with a distinct last argument from 1 to 4.
                if (flag) {
                    receiver.j(j_2.x, AccessibilityAction(null, f_2(state, scope, 1)))
                    receiver.j(j_2.z, AccessibilityAction(null, f_2(state, scope, 2)))
                } else {
                    receiver.j(j_2.y, AccessibilityAction(null, f_2(state, scope, 3)))
                    receiver.j(j_2.A, AccessibilityAction(null, f_2(state, scope, 4)))
                }
                Unit
            }

            1 -> {
                val viewModel = target as MainViewModel
                val context = extra as Context
                // For kind 1 the argument is a Boolean; false ends the attempt with NO_INTERNET
                // before any server or quota check.
                if (!(arg as Boolean)) {
                    viewModel.setStatus(ConnectionFailure("NO_INTERNET"))
                    return Unit
                }

                val selectedServer = viewModel.selectedServer
                val prefs = viewModel.preferences

                // Without a selected server the attempt fails, and fetchServers is called with the
                // key from AppUtils.decryptKey, so a later attempt may find one.
                if (selectedServer.value == null) {
                    viewModel.setStatus(ConnectionFailure("NO_SERVERS_FOUND"))
                    c_2.F(context, "vpn_failed_no_server_found")
                    viewModel.fetchServers(AppUtils.decryptKey())
                    return Unit
                }

                // When a daily refresh is due for a non-purchaser, the attempt stops here without
                // setting a failure status, only writing prefs.remainingData() into
                // remainingTimeState.
                if (viewModel.refreshDailyDataUseCase.shouldRefresh() && !BillingUtils.isPurchased) {
                    val fallback = prefs.remainingData()
                    viewModel.remainingTimeState.value = fallback
                    return Unit
                }

                // Each quota check applies only while BillingUtils.isPurchased is false. A
                // remainingTime of 999 fails with NO_TIME_LEFT, and 1000 passes.
                if (prefs.remainingTime() < 1000L && !BillingUtils.isPurchased) {
                    viewModel.setStatus(ConnectionFailure("NO_TIME_LEFT"))
                    c_2.F(context, "vpn_failed_no_time_left")
                    return Unit
                }

                // Data counts as exhausted at zero or below, so a negative remainingData also
                // fails.
                if (prefs.remainingData() <= 0L && !BillingUtils.isPurchased) {
                    viewModel.setStatus(ConnectionFailure("NO_DATA_LEFT"))
                    c_2.F(context, "vpn_failed_no_data_left")
                    return Unit
                }

                val rawConfig = if (selectedServer.value != null) {
                    // One "remote" line per pool entry, or per active port where the entry has any
                    val portMappings = ArrayList<String>()
                    // Example: pool A with no active ports and port 1194, and pool B with active
                    // ports 443 and 80, give three lines: remote A 1194, remote B 443, remote B
                    // 80.
                    selectedServer.value?.sub_server_pool?.forEach { pool ->
                        if (pool.active_ports.isEmpty()) {
                            portMappings.add("remote ${pool.ip_address} ${pool.port}")
                        } else {
                            pool.active_ports.forEach { portMapping ->
                                val portInt = portMapping.toInt()
                                portMappings.add("remote ${pool.ip_address} $portInt")
                            }
                        }
                    }

                    // A null identifier or a decode error yields an empty string, which turns off
                    // both rewriting branches below.
                    val portForward = try {
                        URLDecoder.decode(selectedServer.value?.string_identifier, "UTF-8")
                    } catch (e: Exception) {
                        ""
                    }

                    // Matches whole remote host-port lines, commented with # or not, such as "#
                    // remote host 1194"; because of \d+$, a line with text after the port does not
                    // match.
                    val remoteRegex = Regex("^\\s*#?\\s*remote\\s+.+\\s+\\d+$", RegexOption.IGNORE_CASE)

                    // Lines containing the identifier are replaced by the remote lines above
                    val raw = MainViewModel.decryptConfig(selectedServer.value?.server_content)
                    // Every line containing the identifier is dropped, and the generated remote
                    // lines are inserted once, where the first such line was. Any other line
                    // matching the regex is removed, so only the generated endpoints remain.
                    if (portMappings.isNotEmpty() && portForward.isNotEmpty()) {
                        val lines = raw.lines().toMutableList()
                        val cleanedConfigList = mutableListOf<String>()
                        var hasAddedPorts = false

                        for (line in lines) {
                            if (line.contains(portForward)) {
                                if (!hasAddedPorts) {
                                    cleanedConfigList.addAll(portMappings)
                                    hasAddedPorts = true
                                }
                                continue
                            }

                            if (!remoteRegex.containsMatchIn(line)) {
                                cleanedConfigList.add(line)
                            }
                        }

                        cleanedConfigList.joinToString("\n")

                    } else if (portForward.isNotEmpty()) {
                        val lines = raw.lines().toMutableList()
                        val cleanedConfigList = mutableListOf<String>()

                        for (line in lines) {
                            if (line.contains(portForward)) {
                                continue
                            }
                            cleanedConfigList.add(line)
                        }

                        cleanedConfigList.joinToString("\n")
                    } else {
                        // An empty identifier leaves the decrypted config unchanged.
                        raw
                    }
                } else {
                    ""
                }

                // isBlank also rejects a config of only whitespace or newlines, such as one where
                // every line was removed.
                if (rawConfig.isBlank()) {
                    c_2.F(context, "blank_config_file")
                    viewModel.setStatus(ConnectionFailure("BLANK_CONFIG"))
                    return Unit
                }

                c_2.F(context, "vpn_connecting")

                // Any exception from startVpn is reported as CONNECTION_TIMEOUT, whatever its
                // cause.
                try {
                    VpnConfigStore.startVpn(context, rawConfig, selectedServer.value?.city_name)
                } catch (e: Exception) {
                    c_2.F(context, "config_empty")
                    viewModel.setStatus(ConnectionFailure("CONNECTION_TIMEOUT"))
                    return Unit
                }
                val retryDelay = ElapsedTime(0)
                retryDelay.a = 1000
                // An earlier connect job that is still active is cancelled before the new one is
                // stored, so it does not keep running alongside the new monitor.
                viewModel.connectJob?.let {
                    if (it.isActive)
                        it.cancel(null)
                }
                // The monitor runs in a fresh CoroutineScope built on P_2.b; connectJob is the
                // handle the next attempt uses to cancel it.
                viewModel.connectJob = CoroutineScope(P_2.b).launch(
                    block = ConnectionMonitorTask(viewModel, retryDelay, context, flag, null),
                )
                Unit
            }

            else -> {
                val packages = target as List<*>
                val premiumState = extra as MutableState<Any?>
                val index = arg as Int
                // Index 2 becomes "ad_item" only when premiumState holds false, flag is false and
                // c_2.w is non-zero. Otherwise, for example when premiumState holds true, index 2
                // returns packages[2]'s id.
                if (index == 2 && !(premiumState.value as Boolean) && !flag && c_2.w != 0) {
                    "ad_item"
                } else {
                    (packages[index] as AllPackagesModel).id.toString()
                }
            }
        }
    }
}
