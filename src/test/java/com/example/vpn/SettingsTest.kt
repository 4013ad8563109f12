package com.example.vpn

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import app.navigation.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings, opened from home's top bar (its first icon button), with English stored on an earlier run. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : HomeRun() {
    @Test
    fun theRowsShareTheStoreLinkOpenThePrivacyPolicyAndTheLanguageScreenAndBackLeadsHome() {
        AppPreferences(RuntimeEnvironment.getApplication()).setAppLanguage("en")
        val activity = home()
        unlabeled(activity)[0].config[SemanticsActions.OnClick].action?.invoke()
        assertTrue(AppHost.screen(activity).toString(), AppHost.idleUntil(activity, 3) { "Privacy policy" in AppHost.screen(activity) })

        assertTrue(AppHost.tap(activity, "Share app"))
        AppHost.idleUntil(activity, 1) { false }
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=${activity.packageName}"))

        assertTrue(AppHost.tap(activity, "Privacy policy"))
        AppHost.idleUntil(activity, 1) { false }
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://policy.example/home", policy.dataString)

        tapThenSee(activity, "Language", "Apply")
        tapThenSee(activity, "Apply", "Privacy policy")
        assertEquals("en", activity.viewModel.preferences.getAppLanguage())
        unlabeled(activity)[0].config[SemanticsActions.OnClick].action?.invoke() // the top bar's back
        assertTrue(AppHost.screen(activity).toString(), AppHost.idleUntil(activity, 3) { "Tap to connect" in AppHost.screen(activity) })
    }
}
