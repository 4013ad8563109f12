/*
 * Supplies the Composable bodies for HomeRoute's overlays. Each body either builds a compiled-form
 * lambda class from a kind number and invokes it at once with the current composer, or draws
 * PromoCard with a close handler and a call-to-action handler. Every handler is wrapped in
 * remember, keyed on the objects it captures, so it is rebuilt only when one of those objects
 * changes. The watch-ad overlays share WatchAdDialog and differ only in their two strings and in
 * the DialogClickAction kind used for close.
 */
@file:Suppress("UNCHECKED_CAST")

package app.home

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import app.navigation.AppPreferences
import app.navigation2.MainViewModel
import app.ui.card.PromoCard
import app.ui.dispatch.ScreenActionInvoker
import app.ui.home.SectionHeader
import com.example.vpn.R
import kotlinx.coroutines.CoroutineScope

/*
 * HomeRoute's overlay bodies. Where a compiled-form body stands in the first commit, the body runs
 * it; where none does, the body is the promo card (PromoCard, as the 20 and 70 minute dialogs draw
 * it) with the overlay's own first-commit click handlers: its close (the DialogClickAction or
 * DialogCancelAction kind that logs its cancel event) and its action.
 */

// The four paid tiers, 120 to 480 minutes (in-app dialogues 5 to 8), and the connection timeout's
// city list: ServerOptionsContent kinds 0..4.
@Composable
fun InfoDialogContent(context: Context, homeViewModel: HomeViewModel, mainViewModel: MainViewModel, scope: CoroutineScope) =
    ServerOptionsContent(context, homeViewModel, mainViewModel, scope, 0).invoke(currentComposer, 0)

/**
 * Kind 1: ServerOptionsContent hands AwaitItemOrTimeoutContinuation kind 3, whose else branch
 * gives 240 minutes and toast kind 8.
 */
@Composable
fun NoticeDialogContent(context: Context, homeViewModel: HomeViewModel, mainViewModel: MainViewModel, scope: CoroutineScope) =
    ServerOptionsContent(context, homeViewModel, mainViewModel, scope, 1).invoke(currentComposer, 0)

/**
 * Kind 2 maps to continuation kind 1, which gives 360 minutes and toast kind 10.
 */
@Composable
fun TipDialogContent(context: Context, homeViewModel: HomeViewModel, mainViewModel: MainViewModel, scope: CoroutineScope) =
    ServerOptionsContent(context, homeViewModel, mainViewModel, scope, 2).invoke(currentComposer, 0)

/**
 * Kind 3 maps to continuation kind 0, the largest tier, which gives 480 minutes and toast kind 12.
 */
@Composable
fun OfferDialogContent(context: Context, homeViewModel: HomeViewModel, mainViewModel: MainViewModel, scope: CoroutineScope) =
    ServerOptionsContent(context, homeViewModel, mainViewModel, scope, 3).invoke(currentComposer, 0)

/**
 * The only overload here that takes mainViewModel first and no kind; this constructor form is the
 * city-list variant of ServerOptionsContent.
 */
@Composable
fun ConnectionTimeoutDialogContent(mainViewModel: MainViewModel, context: Context, homeViewModel: HomeViewModel, scope: CoroutineScope) =
    ServerOptionsContent(mainViewModel, context, homeViewModel, scope).invoke(currentComposer, 0)

/** The first session's exit dialog (ScreenActionInvoker kind 3: connect, cancel, exit). */
@Composable
fun PremiumDialogContent(context: Context, homeViewModel: HomeViewModel, onExit: () -> Unit) {
    // Kind 3 of ScreenActionInvoker; onExit is passed through as the exit button's action, and
    // this body adds no handlers of its own.
    ScreenActionInvoker(context, homeViewModel, onExit, 3).invoke(currentComposer, 0)
}

/** In-app dialogue 4, the 100 minute dialog: cancel (DialogCancelAction 5) or add an hour (HomeScreenAction 0). */
@Composable
fun HundredMinutesDialogContent(
    context: Context, prefs: AppPreferences, homeViewModel: HomeViewModel, mainViewModel: MainViewModel, scope: CoroutineScope
) = PromoCard(
    heading = stringResource(R.string.in_app_dialogue_4_title),
    description = stringResource(R.string.in_app_dialogue_4_desc),
    ctaText = stringResource(R.string.in_app_dialogue_4_cta),
    onClose = remember(context, prefs, homeViewModel) { DialogCancelAction(context, prefs, homeViewModel, 5) as () -> Unit },
    onCtaClick = remember(context, prefs, homeViewModel, mainViewModel, scope) {
        // This handler is keyed on all five values it is built from, so a new scope or main view
        // model gives a new handler. The close handler above captures only three values and is
        // keyed on those.
        HomeScreenAction(context, prefs, homeViewModel, mainViewModel, scope) as () -> Unit
    }
)

/** A watch-an-ad-for-time overlay: its close ([closeKind] of DialogClickAction) or the rewarded ad (RewardAdAction). */
@Composable
private fun WatchAdDialog(
    heading: Int, description: Int, closeKind: Int, context: Context, homeViewModel: HomeViewModel, activity: Activity?,
    scope: CoroutineScope, mainViewModel: MainViewModel, isMobilePortrait: Boolean, isLargeScreen: Boolean
) = PromoCard(
    showClose = true,
    heading = stringResource(heading),
    description = stringResource(description),
    ctaText = stringResource(R.string.watch_ad_for_time),
    onClose = remember(context, homeViewModel) { DialogClickAction(context, homeViewModel, closeKind) as () -> Unit },
    onCtaClick = remember(activity, scope, mainViewModel, homeViewModel) {
        // activity may be null. The handler is rebuilt when the activity, the scope or either view
        // model changes.
        RewardAdAction(activity, scope, mainViewModel, isMobilePortrait, isLargeScreen, homeViewModel) as () -> Unit
    }
)

/** In-app dialogue 2 (notification 2): more time for an ad; DialogClickAction 10 logs its cancel. */
@Composable
fun ExtraTimeDialogContent(
    context: Context, homeViewModel: HomeViewModel, activity: Activity?, scope: CoroutineScope, mainViewModel: MainViewModel,
    isMobilePortrait: Boolean, isLargeScreen: Boolean
) = WatchAdDialog(
    R.string.in_app_dialogue_2_title, R.string.in_app_dialogue_2_desc, 10,
    context, homeViewModel, activity, scope, mainViewModel, isMobilePortrait, isLargeScreen
)

/** The get-more-time dialog (the notification's add-time tap); DialogClickAction 5 logs its close. */
@Composable
fun BonusTimeDialogContent(
    context: Context, homeViewModel: HomeViewModel, activity: Activity?, scope: CoroutineScope, mainViewModel: MainViewModel,
    isMobilePortrait: Boolean, isLargeScreen: Boolean
) = WatchAdDialog(
    R.string.get_more_time_title, R.string.get_more_time_desc, 5,
    context, homeViewModel, activity, scope, mainViewModel, isMobilePortrait, isLargeScreen
)

/** The get-more-time dialog once the time is used up (DialogNoTime); DialogClickAction 16 logs its close. */
@Composable
fun AdOfferDialogContent(
    context: Context, homeViewModel: HomeViewModel, activity: Activity?, scope: CoroutineScope, mainViewModel: MainViewModel,
    isMobilePortrait: Boolean, isLargeScreen: Boolean
) = WatchAdDialog(
    R.string.no_time_left_title, R.string.get_more_time_desc, 16,
    context, homeViewModel, activity, scope, mainViewModel, isMobilePortrait, isLargeScreen
)

/** The max-time sheet (NO_TIME_LEFT): its close (DialogClickAction 22 closes the sheet) or the rewarded ad. */
@Composable
fun NoTimeLeftSheetContent(
    context: Context, homeViewModel: HomeViewModel, activity: Activity?, scope: CoroutineScope, mainViewModel: MainViewModel,
    isMobilePortrait: Boolean, isLargeScreen: Boolean
) = WatchAdDialog(
    R.string.no_time_left_title, R.string.get_more_time_desc, 22,
    context, homeViewModel, activity, scope, mainViewModel, isMobilePortrait, isLargeScreen
)

/** The disconnect dialog (DialogKind): end the session (TaskLaunchAction 0, then [onDone]) or keep it (DialogClickAction 21). */
@Composable
fun ServerDialogContent(
    context: Context, homeViewModel: HomeViewModel, scope: CoroutineScope, mainViewModel: MainViewModel, onDone: () -> Unit
) = PromoCard(
    showClose = true,
    heading = stringResource(R.string.disconnect_title),
    description = stringResource(R.string.disconnect_desc),
    ctaText = stringResource(R.string.disconnect_end_session),
    onClose = remember(context, homeViewModel) { DialogClickAction(context, homeViewModel, 21) as () -> Unit },
    onCtaClick = remember(scope, context, mainViewModel, homeViewModel, onDone) {
        // Kind 0 of TaskLaunchAction. onDone is a remember key, so a new callback instance
        // rebuilds the handler rather than leaving the old callback in use.
        TaskLaunchAction(scope, context, mainViewModel, homeViewModel, onDone, 0) as () -> Unit
    }
)

/** The fetching-servers sheet in its plainest form: its two buttons close it (DispatchAction 0 and 1). */
@Composable
fun InfoSheetContent(homeViewModel: HomeViewModel) = PromoCard(
    showClose = true,
    heading = stringResource(R.string.fetching_servers_title),
    description = stringResource(R.string.fetching_servers_desc),
    ctaText = stringResource(R.string.got_it),
    onClose = remember(homeViewModel) { DispatchAction(homeViewModel, 0) as () -> Unit },
    onCtaClick = remember(homeViewModel) { DispatchAction(homeViewModel, 1) as () -> Unit }
)

/** The selected server's card while no server is chosen yet: the null-server card, as the portrait panel draws it. */
@Composable
fun ServerSelectorPlaceholder() = SectionHeader(Modifier.padding(end = 12.dp).height(60.dp))
