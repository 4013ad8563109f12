/*
 * Holds the listeners and suspend collectors attached to the home's views, dialogs, sheets and
 * view model flows. Each class keeps the fragment, activity, dialog or sheet it was built with
 * and, where a kind is passed, switches on it to pick one behaviour. Clicks end in navigation
 * through the fragment's NavController, a dismissal, a Play Billing launch, or a VPN connect or
 * stop. Collectors run until their coroutine is cancelled, writing each new value into the
 * fragment's binding while the fragment still has an activity.
 */
package homeactions

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import ads.AdFlags
import app.ads.BillingUtils
import app.home.HomeScreenCoroutine
import app.init.AppUtils
import app.servers.state.ServersState
import app.vpn.status.VpnController
import com.bumptech.glide.c_2
import com.example.vpn.MainActivity
import com.example.vpn.R
import com.example.vpn.core.util.VpnConnectionState
import com.example.vpn.domain.model.ServerCities
import com.example.vpn.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sheet.SheetDialog
import kotlin.coroutines.Continuation

/*
 * The View-based home's click actions and collectors (HomeFragment builds them), joined to what
 * the Compose home does for the same controls.
 */

/**
 * The home's connect: MainActivity asks for the VPN consent and connects as the Compose home's
 * connect does; in another host the shared view model connects.
 */
internal fun connectFromHome(fragment: HomeFragment, activity: FragmentActivity) {
    // The is-check smart-casts activity, so startVpn is reached only from MainActivity with its
    // three flags passed as given. Every other host goes through the view model's connectVpn,
    // which receives the activity itself.
    if (activity is MainActivity) {
        activity.startVpn(false, true, true)
    } else {
        fragment.getViewModel().connectVpn(activity, true, true)
    }
}

/** Opens [destination] from the home, as the other View-based screens navigate. */
private fun HomeFragment.open(destination: Int) = NavHostFragment.findNavController(this).navigate(destination)

/** The server-not-connected dialog's connect: the dialog closes and the suggested server is picked and connected (HomeScreenCoroutine). */
class ConnectServerAction(
    private val dialog: Dialog?,
    private val activity: FragmentActivity,
    private val cities: ServerCities?,
    private val fragment: HomeFragment,
    private val kind: Int
) : () -> Unit {
    // dialog may be null, in which case only the dismissal is skipped and the coroutine still
    // starts. It runs in the fragment's lifecycleScope, so it is cancelled when the fragment's
    // lifecycle is destroyed.
    override fun invoke() {
        dialog?.dismiss()
        fragment.lifecycleScope.launch(
            block = HomeScreenCoroutine(activity, fragment.getViewModel(), cities, activity, fragment.getPrefs())
        )
    }
}

/**
 * The home's dialog buttons, by kind: 0 the thanks dialog's button and 1 its close icon, 2 the
 * server-not-connected dialog's cancel and 3 its close icon: each closes its dialog.
 */
class DialogButtonAction(private val activity: Activity, private val dialog: Dialog?, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Kinds outside 0 to 3 match no branch and do nothing. A finishing activity skips the
            // dismissal so the dialog is not touched while its window is being torn down.
            0, 1, 2, 3 -> if (!activity.isFinishing) dialog?.dismiss()
        }
    }
}

/**
 * The reward-granted sheet's claim button (kind 0): the sheet closes and, when the VPN was not
 * connected as the sheet opened ([vpnState], the service's state then), the home connects.
 */
class RewardClaimAction(
    private val activity: FragmentActivity,
    private val vpnState: String?,
    private val sheet: SheetDialog,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // The sheet is always dismissed first. The connect then needs vpnState to differ from
        // exactly CONNECTED, so a null state also connects, and it needs a MainActivity host.
        sheet.dismiss()
        if (vpnState != "CONNECTED" && activity is MainActivity) {
            activity.startVpn(false, true, true)
        }
    }
}

/** A sheet's close button, by kind: 1 the reward-granted sheet's closes the sheet. */
class SheetCloseAction(private val activity: Activity, private val sheet: SheetDialog, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // The when has only an else branch, so every kind, not just 1, dismisses the sheet while
        // the activity is not finishing.
        when (kind) {
            else -> if (!activity.isFinishing) sheet.dismiss()
        }
    }
}

/**
 * The first-time reward dialog's controls, by kind: 0 its button and 1 its close icon; the minutes
 * were added before it showed, so each closes the dialog.
 */
class RewardDialogAction(private val activity: Activity, private val dialog: Dialog?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kinds other than 0 and 1 match no branch and leave the dialog open.
            0, 1 -> if (!activity.isFinishing) dialog?.dismiss()
        }
    }
}

/**
 * The home's controls, by kind: 1 the server card opens the servers screen; 3 the settings icon
 * opens settings; 4 the PRO icon opens the premium screen; 5 and 6 the two add-time cards open
 * the add-more-time sheet with the reward's minutes; 7 connect asks for the notification
 * permission first (Android 13 and later, when not granted) and then connects, ignoring taps while
 * connecting; 8 the connected button stops the VPN and stores the connection's end time.
 */
class HomeClickAction private constructor(
    private val fragment: HomeFragment,
    private val activity: FragmentActivity,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") marker: Unit
) : () -> Unit {
    /**
     * The two public constructors take the same values in swapped order and both delegate to the
     * private one; the Unit marker only keeps the private signature distinct from theirs.
     */
    constructor(fragment: HomeFragment, activity: FragmentActivity, kind: Int) : this(fragment, activity, kind, Unit)
    constructor(activity: FragmentActivity, fragment: HomeFragment, kind: Int) : this(fragment, activity, kind, Unit)

    override fun invoke() {
        // Kind 2, kind 0 and any value above 8 match no branch, so such a click does nothing.
        when (kind) {
            1 -> fragment.open(R.id.serversFragment)
            3 -> fragment.open(R.id.settingsFragment)
            4 -> fragment.open(R.id.premiumFragment1)
            // Both add-time cards pass the same c_2.b_5 value, so kinds 5 and 6 behave
            // identically.
            5, 6 -> fragment.showAddMoreTimeSheet(c_2.b_5)
            7 -> {
                // A tap while Connecting returns before any permission check, so repeated taps
                // cannot start a second connect. Every other status, Connected included, goes on.
                if (fragment.getViewModel().status.value == VpnConnectionState.Connecting) return
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices go
                // straight to connecting. When the permission is missing, the launcher asks for it
                // and this tap itself does not connect.
                if (Build.VERSION.SDK_INT >= 33 &&
                    ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
                ) {
                    fragment.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                } else {
                    connectFromHome(fragment, activity)
                }
            }
            8 -> {
                VpnController.stopVpn()
                // The end time is wall-clock milliseconds taken right after stopVpn is requested.
                // apply commits the change to memory at once and writes it to disk in the
                // background.
                fragment.getPrefs().preferences.edit().putLong("connection_end_time", System.currentTimeMillis()).apply()
            }
        }
    }
}

/** The premium offer dialog's subscribe card (kind 0): the weekly plan's Play Billing flow. */
class PremiumCardAction(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            else -> BillingUtils.launchBillingFlow(activity, "weekly-base-2", null)
        }
    }
}

/**
 * The premium offer dialog's other controls, by kind: 0 the offer button starts the weekly plan's
 * Play Billing flow; 1 the offer link closes the dialog and opens the premium screen's plans.
 */
class PremiumOfferAction(private val activity: Activity, private val fragment: HomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Kinds other than 0 and 1 do nothing.
        when (kind) {
            0 -> BillingUtils.launchBillingFlow(activity, "weekly-base-2", null)
            1 -> {
                // premiumOfferDialog may already be null, in which case the dismissal is skipped
                // but navigation to premiumFragment1 still happens.
                fragment.premiumOfferDialog?.dismiss()
                fragment.open(R.id.premiumFragment1)
            }
        }
    }
}

/** The premium offer dialog's close: the offer no longer shows (AdFlags.premiumDialogShowing). */
class PremiumDismissListener(private val fragment: HomeFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // Both the shared AdFlags flag and the fragment's reference are cleared, so a later check
        // of either sees no offer dialog open.
        AdFlags.premiumDialogShowing = false
        fragment.premiumOfferDialog = null
    }
}

/**
 * The time sheets' watch-an-ad card, by kind: 0 the time-limit sheet's and 1 the add-more-time
 * sheet's: the sheet closes and the rewarded ad shows (MainActivity's, which adds the reward's
 * minutes); once it has been watched the reward-granted sheet shows [minutes].
 */
class RewardCardAction(
    private val sheet: SheetDialog,
    private val activity: FragmentActivity,
    private val fragment: HomeFragment,
    private val minutes: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The sheet closes before the host check, so with a host other than MainActivity the tap
        // only dismisses the sheet and shows no ad.
        sheet.dismiss()
        if (activity !is MainActivity) return
        // Kind 0 sends max_time_lmt_rchd_sht as the screen name, and every other kind sends
        // add_more_time_sht.
        val screenName = if (kind == 0) "max_time_lmt_rchd_sht" else "add_more_time_sht"
        // The reward-granted sheet is shown from onAdImpression with the minutes fixed at
        // construction, while onAdNull is an empty callback. The coroutine work uses the
        // fragment's lifecycleScope.
        MainActivity.loadAndShowRewardedAd(
            activity, screenName, fragment.lifecycleScope, activity, fragment.getViewModel(), false, false,
            onAdNull = {},
            onAdImpression = { HomeFragment.showRewardGrantedSheet(fragment, minutes) }
        )
    }
}

/** The time sheets' second card: the sheet closes and the premium screen opens. */
class SecondaryCardAction private constructor(
    private val sheet: SheetDialog,
    private val fragment: HomeFragment,
    @Suppress("UNUSED_PARAMETER") marker: Unit
) : View.OnClickListener {
    /**
     * Both public constructors pass the same sheet and fragment to the private one, differing only
     * in argument order.
     */
    constructor(activity: FragmentActivity, sheet: SheetDialog, fragment: HomeFragment) : this(sheet, fragment, Unit)
    constructor(sheet: SheetDialog, activity: FragmentActivity, fragment: HomeFragment) : this(sheet, fragment, Unit)

    override fun onClick(view: View?) {
        // The sheet is dismissed before navigating, so it does not stay over the premium screen.
        sheet.dismiss()
        fragment.open(R.id.premiumFragment1)
    }
}

/**
 * The home's connection status (MainViewModel.status): connecting shows the connecting button and
 * animation, connected the connected layout, disconnected the disconnected one; a connection that
 * timed out also offers another server (the server-not-connected dialog).
 */
class ConnectionStateCollector(private val fragment: HomeFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // status is collected for as long as the coroutine runs. A value that arrives while the
        // fragment has no activity is skipped rather than held, so the views only catch up on the
        // next emission.
        fragment.getViewModel().status.collect { status ->
            if (fragment.activity == null) return@collect
            when (status) {
                VpnConnectionState.Connecting -> {
                    val binding = fragment.getBinding()
                    // Connecting hides both the connect and connected buttons and the server card
                    // before showing the connecting button, so only one of the three buttons stays
                    // visible.
                    binding.connectVpnBtn.visibility = View.GONE
                    binding.connectedVpnBtn.visibility = View.GONE
                    binding.connectingVpnBtn.visibility = View.VISIBLE
                    binding.serverLay.visibility = View.GONE
                    fragment.playConnectingAnimation()
                }
                is VpnConnectionState.Connected -> HomeFragment.showConnectedState(fragment.getBinding(), fragment)
                VpnConnectionState.Disconnected -> HomeFragment.showDisconnectedState(fragment)
                is VpnConnectionState.ConnectionFailure -> {
                    HomeFragment.showDisconnectedState(fragment)
                    // Only a failure whose reason is exactly CONNECTION_TIMEOUT also shows the
                    // dialog; any other reason just shows the disconnected state.
                    if (status.reason == "CONNECTION_TIMEOUT") HomeFragment.showServerNotConnectedDialog(fragment)
                }
                // Idle changes nothing, leaving whatever layout the previous status set.
                VpnConnectionState.Idle -> {}
            }
        }
    }
}

/**
 * The server list's state (MainViewModel.servers): while it loads the fetching-servers sheet shows
 * (HomeFragment.launchSheetJob closes it); once loaded the list is kept as the home's city list
 * and the server card names the selected city.
 */
class ServersStateCollector(private val fragment: HomeFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A value is skipped while the fragment has no activity, because a sheet needs the
        // activity as its context.
        fragment.getViewModel().servers.collect { state ->
            val activity = fragment.activity ?: return@collect
            when (state) {
                is ServersState.Loading -> if (fragment.loadingDialog?.isShowing != true) {
                    val sheet = SheetDialog(activity)
                    sheet.setContentView(TextView(activity).apply {
                        setText(R.string.fetching_servers_desc)
                        // setPadding takes pixels, so 48 on each side takes up less physical space
                        // on denser screens.
                        setPadding(48, 48, 48, 48)
                    })
                    sheet.show()
                    fragment.loadingDialog = sheet
                    // The sheet is stored before SheetJob is launched, so the isShowing check
                    // already sees it on the next Loading value.
                    HomeFragment.launchSheetJob(sheet, activity, fragment)
                }
                is ServersState.Success -> {
                    // The list is kept even when no server is selected. The name is written only
                    // if selectedServer already holds a value; otherwise serverNameTv keeps its
                    // earlier text.
                    fragment.cityList = state.servers
                    val selected = fragment.getViewModel().selectedServer.value
                    if (selected != null) fragment.getBinding().serverNameTv.text = selected.city_name
                }
                else -> {}
            }
        }
    }
}

/** The fetching-servers sheet's job: it closes once the server list has loaded. */
class SheetJob(
    private val sheet: SheetDialog,
    private val activity: FragmentActivity,
    private val fragment: HomeFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first suspends until a Success value arrives and then stops collecting. If the coroutine
        // is cancelled before that, this job never dismisses the sheet.
        fragment.getViewModel().servers.first { it is ServersState.Success }
        // A finishing activity skips the dismissal, as the dialog actions do.
        if (!activity.isFinishing) sheet.dismiss()
    }
}

/** The remaining time (MainViewModel.timeLimit) in both timer views, as hours, minutes and seconds. */
class TimerCollector(private val fragment: HomeFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().timeLimit.collect { remaining ->
            if (fragment.activity == null) return@collect
            // Both timer views receive the same string, formatted once per value. Values that
            // arrive while the fragment has no activity are dropped.
            val text = AppUtils.formatDuration(remaining)
            fragment.getBinding().timerTv.text = text
            fragment.getBinding().timerTopContainer2Tv.text = text
        }
    }
}

/**
 * The view model's refresh requests (MainViewModel.refreshRequests, sent when time or data runs
 * out): a free user with no time left gets the time-limit sheet with the reward's minutes.
 */
class EventsCollector(
    private val activity: FragmentActivity,
    private val fragment: HomeFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().refreshRequests.collect {
            // All three conditions must hold: the user is not premium, the remaining time is at or
            // below zero (so a negative value also counts), and the activity is not finishing.
            // Otherwise the request is ignored.
            if (!BillingUtils.isPremium && fragment.getPrefs().getRemainingTime() <= 0L && !activity.isFinishing) {
                fragment.showMaxTimeLimitSheet(c_2.b_5)
            }
        }
    }
}
