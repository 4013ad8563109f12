/*
 * Drives the connect screen through its Compose UI: each test taps a label and waits for the text
 * that the step should bring up. HomeRun seeds preferences so the start skips onboarding, the
 * privacy prompt and the first reward. It also sets the remaining time, grants the notification
 * permission and fixes the time zone, all before the activity is built, because the splash reads
 * them on start. Each subclass then checks one path: consent, a refused consent, the countdown
 * reaching zero, a blank server config, a notification's dialog, or the exit sheet's rating.
 */
package com.example.vpn

import android.Manifest
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import app.navigation.AppPreferences
import app.navigation.ConnectionFailure
import app.vpn.status.VpnTimers
import com.example.vpn.core.util.VpnConnectionState.Disconnected
import de.blinkt.openvpn.core.OpenVPNService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import session.SessionFlags
import java.util.TimeZone

/**
 * Home, reached as the splash sends a later run there (a time zone that skips the paywall), with
 * the notification permission already given. One test a class: each runs in a process of its own.
 */
abstract class HomeRun : IntroRun() {
    lateinit var controller: ActivityController<MainActivity>

    fun home(remainingMillis: Long = 7_200_000L, intent: Intent? = null): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // commit writes before it returns, so every value is in place before the activity below
        // reads it.
        AppPreferences(app).sharedPreferences.edit()
            .putBoolean("show_onboarding", false).putBoolean("show_privacy_policy", false)
            .putBoolean("is_first_time_reward_shown", true).putLong("remaining_time", remainingMillis)
            .commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"))
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val activity = controller.get()
        // The message is the screen's texts, so a failed wait shows what was on screen instead;
        // the wait allows up to 40 seconds for the splash to hand over.
        assertTrue(AppHost.screen(activity).toString(), AppHost.idleUntil(activity, 40) { "Tap to connect" in AppHost.screen(activity) })
        return activity
    }

    /**
     * Fails on either half: if the label is not there to tap, or if the expected text does not
     * appear within the given seconds, 10 by default.
     */
    fun tapThenSee(activity: MainActivity, label: String, expected: String, seconds: Int = 10) {
        assertTrue(AppHost.screen(activity).toString(), AppHost.tap(activity, label))
        assertTrue(AppHost.screen(activity).toString(), AppHost.idleUntil(activity, seconds) { expected in AppHost.screen(activity) })
    }

    fun nodes(activity: MainActivity) = AppHost.nodes(activity)

    fun unlabeled(activity: MainActivity) = AppHost.unlabeled(activity)
}

@RunWith(RobolectricTestRunner::class)
class HomeTest : HomeRun() {
    @Test
    fun theFirstConnectAsksForTheVpnConsentThenConnectsCountsDownAndTheDisconnectDialogEndsTheSessionWithItsReport() {
        val activity = home()
        // With no consent given yet, the first tap brings up the system's VPN consent prompt,
        // shown with the "system:" prefix.
        tapThenSee(activity, "Tap to connect", "system: VPN connection request?")
        // Until consent is given, no service has been started.
        assertNull(shadowOf(activity.application).peekNextStartedService())
        assertTrue(AppHost.tap(activity, "OK"))
        // With consent given, a second tap connects, and the button turns into Disconnect.
        tapThenSee(activity, "Tap to connect", "Disconnect")
        assertEquals("CONNECTED", OpenVPNService.I)
        // 7_200_000 ms is 02:00:00, so two seconds into the session the countdown reads 01:59:58,
        // which is expected within 3 seconds.
        assertTrue(AppHost.screen(activity).toString(), AppHost.idleUntil(activity, 3) { "01:59:58" in AppHost.screen(activity) })
        Thread.sleep(1_000) // the report's length is the wall clock's, which the host's frames do not advance
        tapThenSee(activity, "Disconnect", "End session")
        tapThenSee(activity, "End session", "Connection report")
        assertTrue(AppHost.screen(activity).toString(), "New York" in AppHost.screen(activity))
        // Matches both "1 second" and "N seconds", whichever duration the report shows.
        assertTrue(AppHost.screen(activity).toString(), AppHost.screen(activity).any { it.matches(Regex("\\d+ seconds?")) })
        assertEquals("DISCONNECTED", OpenVPNService.I)
        assertNull(VpnTimers.timer)
    }
}

@RunWith(RobolectricTestRunner::class)
class HomePermissionTest : HomeRun() {
    @Test
    fun aRefusedConsentShowsThePermissionDialog() {
        val activity = home()
        tapThenSee(activity, "Tap to connect", "system: VPN connection request?")
        // Cancelling the consent prompt leads to the permission dialog, whose Later button closes
        // it below.
        tapThenSee(activity, "Cancel", "Later")
        assertEquals(Disconnected, activity.viewModel.status.value)
        assertNull(shadowOf(activity.application).peekNextStartedService())
        assertTrue(AppHost.tap(activity, "Later"))
        assertTrue(AppHost.idleUntil(activity, 3) { "Later" !in AppHost.screen(activity) })
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeCountdownTest : HomeRun() {
    @Test
    fun theCountdownReachingZeroDisconnectsAndOffersMoreTime() {
        ShadowVpnService.setPrepareResult(null) // the consent given on an earlier run
        SessionFlags.resetChecked = true // this run's top-up check is behind it
        // Four seconds of time, so the countdown reaches zero a few seconds after connecting,
        // inside the 15-second wait.
        val activity = home(remainingMillis = 4_000L)
        tapThenSee(activity, "Tap to connect", "Your VPN time is used up", seconds = 15)
        assertEquals("DISCONNECTED", OpenVPNService.I)
        // The used-up time is stored as exactly zero, not a negative remainder.
        assertEquals(0L, activity.viewModel.preferences.remainingTime())
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeBlankConfigTest : HomeRun() {
    @Test
    fun aServerWithABlankConfigFailsWithoutStartingTheVpn() {
        ShadowVpnService.setPrepareResult(null)
        val activity = home()
        val city = activity.viewModel.selectedServer.value!!
        // Clears only the selected city's config. onUserSelect marks the change as the user's own
        // pick.
        activity.viewModel.selectServer(city.copy(server_content = ""), onUserSelect = true)
        assertTrue(AppHost.tap(activity, "Tap to connect"))
        // The condition is never true, so this simply lets 3 seconds pass for the connect attempt
        // to settle.
        AppHost.idleUntil(activity, 3) { false }
        assertEquals(ConnectionFailure("BLANK_CONFIG"), activity.viewModel.status.value)
        assertTrue(AppHost.screen(activity).toString(), "Tap to connect" in AppHost.screen(activity))
        // The failure comes before any service start, so no start is queued.
        assertNull(shadowOf(activity.application).nextStartedService)
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeDialogTest : HomeRun() {
    @Test
    fun theHundredMinuteNotificationOpensItsDialogWhoseButtonAddsAnHour() {
        // The notification's action, delivered as the starting intent, is what opens the dialog
        // once home shows.
        val activity = home(intent = Intent("com.example.vpn.NOTIFICATION_ACTION_1003"))
        assertTrue(AppHost.screen(activity).toString(), AppHost.idleUntil(activity, 3) { "An hour on us" in AppHost.screen(activity) })
        tapThenSee(activity, "Add an hour", "Tap to connect")
        assertTrue(AppHost.idleUntil(activity, 3) { "An hour on us" !in AppHost.screen(activity) })
        // The seeded 7_200_000 ms plus one hour (3_600_000) gives 10_800_000.
        assertEquals(10_800_000L, activity.viewModel.preferences.remainingTime())
        assertTrue(activity.viewModel.preferences.sharedPreferences.getBoolean("has_seen_100_min_dialog", false))
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeReviewTest : HomeRun() {
    /** The rating bar's star [n] in the topmost window: its stars are the last five clickables that show no text. */
    private fun tapStar(activity: MainActivity, n: Int) {
        // Stars carry no text, so AppHost.tap cannot find them by label, and their click action is
        // invoked through semantics instead. For n = 5 the index is 4, the last of the five.
        unlabeled(activity).takeLast(5)[n - 1].config[SemanticsActions.OnClick].action?.invoke()
    }

    @Test
    fun backAfterAConnectionOpensTheExitSheetWhoseTopRatingAsksForTheInAppReview() {
        val app = RuntimeEnvironment.getApplication()
        // Set before home() so that the count is already stored when the activity starts.
        AppPreferences(app).sharedPreferences.edit().putInt("connection_count", 1).commit()
        val activity = home()
        // With a connection on record, back opens the exit sheet rather than leaving.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHost.screen(activity).toString(), AppHost.idleUntil(activity, 3) { "Rate us" in AppHost.screen(activity) })
        tapStar(activity, 5)
        assertTrue(AppHost.idleUntil(activity, 3) { "Rate us" !in AppHost.screen(activity) })
        assertTrue(activity.viewModel.preferences.sharedPreferences.getBoolean("is_app_rating_toast_shown", false))
    }
}
