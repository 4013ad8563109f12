/*
 * Robolectric tests that drive the settings area through Compose semantics, starting from the home
 * screen that each class gets from HomeRun's home(). Each test opens settings by invoking the
 * click action of the first unlabeled node, then moves from screen to screen. After every step it
 * waits with AppHost.idleUntil for expected text, checking started intents, stored preferences,
 * log lines and window counts as it goes. The steps share the app's preferences, ShadowLog and
 * CallbackRegistry.callback, so their order matters: a later check reads what an earlier tap
 * stored or logged.
 */
package com.example.vpn

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.init.AppUtils
import app.navigation.AppPreferences
import callbacks.AdResetCallback
import de.blinkt.openvpn.core.OpenVPNService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowVpnService
import registry.CallbackRegistry

/** Settings, opened from home's top bar (its first icon button), with English stored on an earlier run. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : HomeRun() {
    /**
     * Presses back through the dispatcher, as the system back key would, then requires that the
     * given text leave the screen within the wait.
     */
    private fun back(activity: MainActivity, gone: String) {
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHost.idleUntil(activity, 3) { gone !in AppHost.screen(activity) })
    }

    @Test
    fun theRowsShareTheStoreLinkOpenThePrivacyPolicyTheFaqWhoseQuestionsToggleTheIssueReportWhoseSubmitNeedsAPickAndTheLanguageScreen() {
        // Stored before the activity starts, so the check after Apply can compare the stored
        // language with "en".
        AppPreferences(RuntimeEnvironment.getApplication()).setAppLanguage("en")
        val activity = home()
        // The top bar's icon buttons carry no text to tap by, so the click is invoked from the
        // semantics config; index 0 is the first of those buttons.
        unlabeled(activity)[0].config[SemanticsActions.OnClick].action?.invoke()
        assertTrue(AppHost.screen(activity).toString(), AppHost.idleUntil(activity, 3) { "Privacy policy" in AppHost.screen(activity) })

        assertTrue(AppHost.tap(activity, "Share app"))
        // The condition is never true, so this only idles for the whole wait and ignores the
        // result, giving the tap time to start its intent.
        AppHost.idleUntil(activity, 1) { false }
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text ends with the store details path for this app's own package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=${activity.packageName}"))

        assertTrue(AppHost.tap(activity, "Privacy policy"))
        AppHost.idleUntil(activity, 1) { false }
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://policy.example/home", policy.dataString)

        tapThenSee(activity, "FAQs", "How do I connect?")
        tapThenSee(activity, "How do I connect?", "Tap the connect button on the home screen.")
        // A second tap on an open question collapses it, and its answer must disappear.
        assertTrue(AppHost.tap(activity, "How do I connect?"))
        assertTrue(AppHost.idleUntil(activity, 3) { "Tap the connect button on the home screen." !in AppHost.screen(activity) })
        back(activity, "How do I connect?")
        tapThenSee(activity, "Feedback", "Report an issue")
        // Submit with no issue picked keeps the feedback screen open.
        assertTrue(AppHost.tap(activity, "Submit")) // nothing picked: the screen stays
        AppHost.idleUntil(activity, 1) { false }
        assertTrue("Report an issue" in AppHost.screen(activity))
        // Picking an issue enables Submit, which then returns to settings and logs an event named
        // after the issue.
        assertTrue(AppHost.tap(activity, "App Crash"))
        AppHost.idleUntil(activity, 1) { false }
        tapThenSee(activity, "Submit", "Privacy policy")
        assertTrue(ShadowLog.getLogsForTag("EVENTS_LOGGING_TAG").any { it.msg == "Event logged: issue_app_crash" })
        tapThenSee(activity, "Language", "Apply")
        tapThenSee(activity, "Apply", "Privacy policy")
        AppHost.idleUntilReal(activity) { AppHost.windows(activity).size == 1 } // Apply's interstitial, and its loading dialog closing with it
        // The interstitial shown on Apply must have been dismissed before the language is stored.
        assertTrue(ShadowLog.getLogsForTag("interstitial_ad_log").any { "Dismissed" in it.msg })
        // Apply stored the selected code, which is still "en".
        assertEquals("en", activity.viewModel.preferences.getAppLanguage())
        unlabeled(activity)[0].config[SemanticsActions.OnClick].action?.invoke() // the top bar's back
        assertTrue(AppHost.screen(activity).toString(), AppHost.idleUntil(activity, 3) { "Tap to connect" in AppHost.screen(activity) })
    }
}

@RunWith(RobolectricTestRunner::class)
class SettingsThemeTest : HomeRun() {
    @Test
    fun darkChosenInTheThemeSheetIsStoredAndTheRecreatedActivityIsInNightMode() {
        val activity = home()
        unlabeled(activity)[0].config[SemanticsActions.OnClick].action?.invoke()
        assertTrue(AppHost.idleUntil(activity, 3) { "Theme" in AppHost.screen(activity) })
        tapThenSee(activity, "Theme", "Dark mode")
        assertTrue(AppHost.tap(activity, "Dark mode"))
        AppHost.idleUntil(activity, 1) { false }
        assertTrue(AppHost.tap(activity, "OK"))
        // The wait is met only once the activity held here has been destroyed by the theme change
        // and the screen shows "Dark mode" again.
        assertTrue(AppHost.screen(activity).toString(), AppHost.idleUntil(activity, 3) { activity.isDestroyed && "Dark mode" in AppHost.screen(activity) })
        assertEquals("dark_mode", AppPreferences(activity).getThemeMode())
        // Night mode is read from the context of the first open window, not from the destroyed
        // activity.
        assertTrue(AppUtils.isDarkMode(AppHost.windows(activity).first().context))
        // The app-wide callback follows the recreated activity, not the destroyed one.
        assertFalse(((CallbackRegistry.callback as AdResetCallback).owner as MainActivity).isDestroyed)
    }
}

/** Split tunneling, from settings, with one other app installed that has a launcher entry. */
@RunWith(RobolectricTestRunner::class)
class SplitTunnelTest : HomeRun() {
    @Test
    fun searchWithNoMatchShowsTheEmptyStateAndAnAppTakenOutOfTheTunnelIsStoredOnConfirmAndLeftOutOfTheNextVpnStart() {
        val app = RuntimeEnvironment.getApplication()
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        // Registering an activity with a MAIN and LAUNCHER filter makes this package appear as a
        // launchable app in the split tunneling list.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val activity = home()
        unlabeled(activity)[0].config[SemanticsActions.OnClick].action?.invoke()
        assertTrue(AppHost.idleUntil(activity, 3) { "Split tunneling" in AppHost.screen(activity) })
        tapThenSee(activity, "Split tunneling", "org.example.browser")
        // The app's own package is left out of the list.
        assertFalse(activity.packageName in AppHost.screen(activity))
        // The first node that accepts SetText is the search field; the query matches no listed
        // app.
        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action?.invoke(AnnotatedString("zzz"))
        assertTrue(AppHost.idleUntil(activity, 3) { "No apps found" in AppHost.screen(activity) })
        activity.onBackPressedDispatcher.onBackPressed() // closes the search
        assertTrue(AppHost.idleUntil(activity, 3) { "org.example.browser" in AppHost.screen(activity) })
        unlabeled(activity).last().config[SemanticsActions.OnClick].action?.invoke() // the app's switch
        AppHost.idleUntil(activity, 1) { false }
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHost.idleUntil(activity, 3) { "OK" in AppHost.screen(activity) }) // keep the changes?
        tapThenSee(activity, "OK", "Tap to connect")
        // Confirming stores the excluded packages as a string set under this key.
        assertEquals(setOf("org.example.browser"), activity.viewModel.preferences.sharedPreferences.getStringSet("non_tunneled_apps", null))
        // With a null prepare result, VpnService.prepare reports the permission as already
        // granted, so connecting shows no consent dialog.
        ShadowVpnService.setPrepareResult(null)
        tapThenSee(activity, "Tap to connect", "Disconnect")
        // The running service was started with the stored exclusion.
        assertEquals(setOf("org.example.browser"), OpenVPNService.running.excludedPackages)
    }
}
