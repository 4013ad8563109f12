/*
 * Draws one of five home-screen cards, chosen by kind. Kinds 0 to 3 each build a premium PromoCard
 * with their own strings and icon, and a paid subtitle filled with the matching number. Any other
 * kind builds a CityListHeader that suggests a city from the server list. The class is itself the
 * function the composer calls, so the composer passes its int flags to invoke. Each callback is
 * read back from composer.P() and reused unless an input checked with composer.h reports a change
 * or the read value equals m.a. In that case a fresh callback is built and handed to composer.m0.
 */
package app.home

import android.content.Context
import app.navigation.ServerUtils
import app.navigation2.MainViewModel
import app.ui.card.CityListHeader
import app.ui.card.PromoCard
import app.ui.dispatch.CitySelectionHandler
import com.example.vpn.R
import com.example.vpn.domain.model.ServerCities
import g0.m
import g0.*
import O6.u0_2
import O6.b0
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the four values that the callbacks capture, plus kind. Every branch reads these fields
 * directly, so changing any of them needs a new instance.
 */
class ServerOptionsContent(
    val context: Context,
    val viewModel: HomeViewModel,
    val serverState: MainViewModel,
    val navigator: CoroutineScope,
    val kind: Int // 0: 120, 1: 240, 2: 360, 3: 480, anything else: server list
) : (Composer, Int) -> Unit {

    /**
     * Secondary constructor with a different parameter order. It fixes kind at 4, which matches
     * none of the four paid cases, so instances made here always take the server list branch.
     */
    constructor(serverState: MainViewModel, context: Context, viewModel: HomeViewModel, navigator: CoroutineScope) :
        this(context, viewModel, serverState, navigator, 4)

    /**
     * Called by the composer with intValue as flags. After the check at the top, exactly one
     * branch of the kind chain runs.
     */
    override fun invoke(composer: Composer, intValue: Int) {
        // Both arguments come from the low bits of intValue. With intValue 2, the first is 0 and
        // the second is false, because 2 and 3 equals 2. With intValue 3, they are 1 and true.
        // When S returns false, V is called and no card is built in this call.
        if (!composer.S(intValue and 1, (intValue and 3) != 2)) {
            composer.V()
            return
        }
        // At most one of these four flags is true. Kind 4, or any value outside 0..3, leaves all
        // four false.
        val is120 = this.kind == 0
        val is240 = this.kind == 1
        val is360 = this.kind == 2
        val is480 = this.kind == 3
        if (is120) {
            val title = u0_2.a0(R.string.paid_120_title, composer)
            val description = u0_2.a0(R.string.paid_120_desc, composer)
            val formatTag = R.string.server_list_subtitle_paid
            // All four paid cards share one format string, with the amount passed as a string
            // argument; here the subtitle is filled with "120".
            val subtitle = u0_2.b0(formatTag, arrayOf<Any>("120"), composer)

            // Only context and viewModel are checked, because DialogClickAction receives just
            // these two plus a number. That number is 8 here, 25, 4 and 1 for kinds 1 to 3, and 9
            // for the list.
            val changed = composer.h(context) or composer.h(viewModel)
            var rememberedValue = composer.P()
            // Otherwise the earlier object from composer.P() is reused, so the same lambda
            // instance reaches PromoCard across calls.
            if (changed || rememberedValue === m.a) {
                rememberedValue = DialogClickAction(context, viewModel, 8)
                composer.m0(rememberedValue)
            }
            // The cast relies on the object stored for this slot being a Function0.
            val function: Function0<Unit> = rememberedValue as Function0<Unit>
            val changed2 = composer.h(context) or composer.h(viewModel)
            // The apply callback captures all four constructor values, so all four are checked.
            // Its tag passed to AwaitItemOrTimeoutContinuation is 2, 3, 1 and 0 for kinds 0 to 3.
            val changed3 = changed2 or composer.h(serverState)
            val changed4 = changed3 or composer.h(navigator)
            var rememberedValue2 = composer.P()
            if (changed4 || rememberedValue2 === m.a) {
                rememberedValue2 = AwaitItemOrTimeoutContinuation(context, viewModel, serverState, navigator, 2)
                composer.m0(rememberedValue2)
            }
            val function2: Function0<Unit> = rememberedValue2 as Function0<Unit>

            // endRestartGroup 48 and default 1 are the same in all four paid branches. Only the
            // icon, the strings and the two callbacks differ.
            PromoCard(
                modifier = null,
                isPremium = true,
                iconResId = R.drawable.ic_speed_boost,
                title = title,
                description = description,
                subtitleText = subtitle,
                onUpgradeClick = function,
                onApply = function2,
                composer = composer,
                endRestartGroup = 48,
                default = 1
            )
        } else {
            // Kind 1 mirrors kind 0, with the 240 strings, the ic_streaming icon and tags 25 and
            // 3.
            if (is240) {
                val title = u0_2.a0(R.string.paid_240_title, composer)
                val description = u0_2.a0(R.string.paid_240_desc, composer)
                val formatTag = R.string.server_list_subtitle_paid
                val subtitle = u0_2.b0(formatTag, arrayOf<Any>("240"), composer)

                val changed = composer.h(context) or composer.h(viewModel)
                var rememberedValue = composer.P()
                if (changed || rememberedValue === m.a) {
                    rememberedValue = DialogClickAction(context, viewModel, 25)
                    composer.m0(rememberedValue)
                }
                val function: Function0<Unit> = rememberedValue as Function0<Unit>
                val changed2 = composer.h(context) or composer.h(viewModel)
                val changed3 = changed2 or composer.h(serverState)
                val changed4 = changed3 or composer.h(navigator)
                var rememberedValue2 = composer.P()
                if (changed4 || rememberedValue2 === m.a) {
                    rememberedValue2 = AwaitItemOrTimeoutContinuation(context, viewModel, serverState, navigator, 3)
                    composer.m0(rememberedValue2)
                }
                val function2: Function0<Unit> = rememberedValue2 as Function0<Unit>

                PromoCard(
                    modifier = null,
                    isPremium = true,
                    iconResId = R.drawable.ic_streaming,
                    title = title,
                    description = description,
                    subtitleText = subtitle,
                    onUpgradeClick = function,
                    onApply = function2,
                    composer = composer,
                    endRestartGroup = 48,
                    default = 1
                )
            } else {
                // Kind 2 uses the 360 strings, the ic_premium_server icon and tags 4 and 1.
                if (is360) {
                    val title = u0_2.a0(R.string.paid_360_title, composer)
                    val description = u0_2.a0(R.string.paid_360_desc, composer)
                    val formatTag = R.string.server_list_subtitle_paid
                    val subtitle = u0_2.b0(formatTag, arrayOf<Any>("360"), composer)

                    val changed = composer.h(context) or composer.h(viewModel)
                    var rememberedValue = composer.P()
                    if (changed || rememberedValue === m.a) {
                        rememberedValue = DialogClickAction(context, viewModel, 4)
                        composer.m0(rememberedValue)
                    }
                    val function: Function0<Unit> = rememberedValue as Function0<Unit>
                    val changed2 = composer.h(context) or composer.h(viewModel)
                    val changed3 = changed2 or composer.h(serverState)
                    val changed4 = changed3 or composer.h(navigator)
                    var rememberedValue2 = composer.P()
                    if (changed4 || rememberedValue2 === m.a) {
                        rememberedValue2 = AwaitItemOrTimeoutContinuation(context, viewModel, serverState, navigator, 1)
                        composer.m0(rememberedValue2)
                    }
                    val function2: Function0<Unit> = rememberedValue2 as Function0<Unit>

                    PromoCard(
                        modifier = null,
                        isPremium = true,
                        iconResId = R.drawable.ic_premium_server,
                        title = title,
                        description = description,
                        subtitleText = subtitle,
                        onUpgradeClick = function,
                        onApply = function2,
                        composer = composer,
                        endRestartGroup = 48,
                        default = 1
                    )
                } else {
                    // Kind 3 uses the 480 strings, the ic_privacy_security icon and tags 1 and 0.
                    if (is480) {
                        val title = u0_2.a0(R.string.paid_480_title, composer)
                        val description = u0_2.a0(R.string.paid_480_desc, composer)
                        val formatTag = R.string.server_list_subtitle_paid
                        val subtitle = u0_2.b0(formatTag, arrayOf<Any>("480"), composer)

                        val changed = composer.h(context) or composer.h(viewModel)
                        var rememberedValue = composer.P()
                        if (changed || rememberedValue === m.a) {
                            rememberedValue = DialogClickAction(context, viewModel, 1)
                            composer.m0(rememberedValue)
                        }
                        val function: Function0<Unit> = rememberedValue as Function0<Unit>
                        val changed2 = composer.h(context) or composer.h(viewModel)
                        val changed3 = changed2 or composer.h(serverState)
                        val changed4 = changed3 or composer.h(navigator)
                        var rememberedValue2 = composer.P()
                        if (changed4 || rememberedValue2 === m.a) {
                            rememberedValue2 = AwaitItemOrTimeoutContinuation(context, viewModel, serverState, navigator, 0)
                            composer.m0(rememberedValue2)
                        }
                        val function2: Function0<Unit> = rememberedValue2 as Function0<Unit>

                        PromoCard(
                            modifier = null,
                            isPremium = true,
                            iconResId = R.drawable.ic_privacy_security,
                            title = title,
                            description = description,
                            subtitleText = subtitle,
                            onUpgradeClick = function,
                            onApply = function2,
                            composer = composer,
                            endRestartGroup = 48,
                            default = 1
                        )
                    } else {
                        // Any kind outside 0..3 ends here and builds the city header with one
                        // suggested city.
                        val preferences = serverState.preferences
                        val servers = ServerUtils.servers
                        var bestFreeServer: ServerCities? = null
                        // When ServerUtils.servers is null, bestFreeServer stays null and the
                        // header gets no best city.
                        if (servers != null) {
                            // Skip the server that is currently selected
                            val list = ArrayList<ServerCities>()
                            for (element in servers) {
                                val cities = element
                                // The selected server is reread for each element. A null selection
                                // keeps every server. Otherwise a server is dropped only when both
                                // ipaddress and port match, so the same address on another port
                                // stays in the list.
                                val currentServer = serverState.selectedServer.value
                                if (currentServer == null || cities.ipaddress != currentServer.ipaddress || cities.port != currentServer.port) {
                                    list.add(element)
                                }
                            }
                            // A missing is_premium key counts as false, and the same flag is
                            // passed to both picks.
                            val isPremium = preferences.prefs.getBoolean("is_premium", false)
                            val lastConnectedServer = preferences.getLastConnectedServer()
                            // The first pick is made from the list without the selected server,
                            // and it is kept unless it matches the last connected server.
                            var bestFreeServer2 = ServerUtils.pickLeastLoadedCity(list, isPremium)
                            // Prefer another server than the last connected one when there is any
                            if (lastConnectedServer != null && bestFreeServer2 != null &&
                                    bestFreeServer2.ipaddress == lastConnectedServer.ipaddress &&
                                    bestFreeServer2.port == lastConnectedServer.port) {
                                // For example, take list [A, B] where the first pick is A and A
                                // equals the last connected server. The filtered list is [B] and
                                // the pick is redone from it. If the list were only [A], the
                                // filtered list would be empty and A would be kept.
                                val filteredList2 = ArrayList<ServerCities>()
                                for (element2 in list) {
                                    val cities2 = element2
                                    if (cities2.ipaddress != lastConnectedServer.ipaddress || cities2.port != lastConnectedServer.port) {
                                        filteredList2.add(element2)
                                    }
                                }
                                // The re-pick runs only on a non-empty list, so the last connected
                                // server can still be suggested when it is the only candidate
                                // left.
                                if (filteredList2.isNotEmpty()) {
                                    bestFreeServer2 = ServerUtils.pickLeastLoadedCity(filteredList2, isPremium)
                                }
                            }
                            // Only reached when servers is non-null. The result may still be null
                            // if pickLeastLoadedCity returned null.
                            bestFreeServer = bestFreeServer2
                        }
                        // The VIP callback uses tag 9. Like the upgrade callbacks on the paid
                        // cards, it depends only on context and viewModel.
                        val changed5 = composer.h(context) or composer.h(viewModel)
                        var rememberedValue3 = composer.P()
                        if (changed5 || rememberedValue3 === m.a) {
                            rememberedValue3 = DialogClickAction(context, viewModel, 9)
                            composer.m0(rememberedValue3)
                        }
                        val function3: Function0<Unit> = rememberedValue3 as Function0<Unit>
                        // CitySelectionHandler captures navigator, context, viewModel and
                        // serverState, so a change in any of them builds a new city-click handler.
                        val changed6 = composer.h(navigator) or composer.h(context) or composer.h(viewModel) or composer.h(serverState)
                        var rememberedValue4 = composer.P()
                        if (changed6 || rememberedValue4 === m.a) {
                            rememberedValue4 = CitySelectionHandler(navigator, context, viewModel, serverState, 1)
                            composer.m0(rememberedValue4)
                        }
                        // secondBestCity is always null here. The cast on onCityClicked relies on
                        // the stored handler being a Function1 that takes a ServerCities.
                        CityListHeader(
                            modifier = null,
                            bestCity = bestFreeServer,
                            secondBestCity = null,
                            onVipClicked = function3,
                            onCityClicked = rememberedValue4 as Function1<ServerCities, Unit>,
                            composer = composer,
                            changed = 0,
                            defaults = 5
                        )
                    }
                }
            }
        }
    }
}
