/*
 * Exercises the server list reached from home's server card. servers() gives VPN consent ahead of
 * time, opens home, taps the card and waits until home's text has gone. The tests then pick a free
 * city and expect a connection and a saved choice. They pick a premium city as a free user and
 * expect the price offer and paywall, with nothing connected. They also search the list by city
 * name.
 */
package com.example.vpn

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import de.blinkt.openvpn.core.OpenVPNService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowVpnService

/**
 * The servers screen, opened from home's server card (the served list: New York, Frankfurt and
 * London free, Los Angeles and Tokyo premium), with the VPN consent given on an earlier run.
 */
abstract class ServersRun : HomeRun() {
    fun servers(): MainActivity {
        // A null prepare result makes VpnService.prepare report consent as already given, so
        // picking a city starts the VPN with no consent dialog.
        ShadowVpnService.setPrepareResult(null)
        val activity = home()
        // Tokyo only appears in the list, so seeing it means the servers screen is showing.
        tapThenSee(activity, "Fastest server", "Tokyo")
        assertTrue(AppHost.idleUntil(activity, 3) { "Tap to connect" !in AppHost.screen(activity) }) // home's exit is over
        return activity
    }
}

@RunWith(RobolectricTestRunner::class)
class ServersTest : ServersRun() {
    @Test
    fun aFreeCityPickedIsSelectedAndConnectedAndLeftOutOfTheListWhileConnected() {
        val activity = servers()
        tapThenSee(activity, "Frankfurt", "Disconnect")
        assertEquals("CONNECTED", OpenVPNService.I)
        // Checks both the live selection and the choice saved in preferences.
        assertEquals("Frankfurt", activity.viewModel.selectedServer.value?.city)
        assertEquals("Frankfurt", activity.viewModel.preferences.getSavedServer()?.city)
        // Reopens the list while connected. The connected city should then be missing from it.
        tapThenSee(activity, "Fastest server", "Tokyo")
        assertFalse("Frankfurt" in AppHost.screen(activity))
    }
}

@RunWith(RobolectricTestRunner::class)
class ServersPremiumTest : ServersRun() {
    @Test
    fun aPremiumCityPickedByAFreeUserOffersPremiumWhoseButtonOpensThePaywallAndConnectsNothing() {
        val activity = servers()
        // Kept so that a later check can show the premium tap left the selection unchanged.
        val selected = activity.viewModel.selectedServer.value
        // For a free user, tapping Tokyo shows the weekly price instead of connecting, and that
        // price's button leads on to the paywall.
        tapThenSee(activity, "Tokyo", "\$6.43/week")
        tapThenSee(activity, "\$6.43/week", "Go Premium")
        assertEquals(selected, activity.viewModel.selectedServer.value)
        // Closing the paywall returns to the list, where Tokyo shows again.
        assertTrue(AppHost.tap(activity, "Close"))
        assertTrue(AppHost.idleUntil(activity, 3) { "Tokyo" in AppHost.screen(activity) })
        assertFalse(OpenVPNService.I == "CONNECTED")
    }
}

@RunWith(RobolectricTestRunner::class)
class ServersSearchTest : ServersRun() {
    /**
     * Types into the first node that has a SetText action, the search field, by invoking that
     * action directly, which replaces the whole text. first throws if no node has the action, and
     * a null action is skipped silently.
     */
    private fun search(activity: MainActivity, text: String) {
        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
    }

    @Test
    fun searchFiltersByCityAndANameWithNoMatchShowsTheEmptyState() {
        val activity = servers()
        unlabeled(activity)[1].config[SemanticsActions.OnClick].action?.invoke() // the top bar's search
        assertTrue(AppHost.screen(activity).toString(), AppHost.idleUntil(activity, 3) { "Search for a city" in AppHost.screen(activity) })
        // zzz matches no city, so the count reads zero and the empty state appears.
        search(activity, "zzz")
        assertTrue(AppHost.screen(activity).toString(), AppHost.idleUntil(activity, 3) { "Results (0)" in AppHost.screen(activity) })
        assertTrue("No servers found" in AppHost.screen(activity))
        // Upper-case LON still gives exactly one result, and London is the only listed city
        // containing those letters, so the match ignores case.
        search(activity, "LON")
        assertTrue(AppHost.screen(activity).toString(), AppHost.idleUntil(activity, 3) { "Results (1)" in AppHost.screen(activity) })
        // Replacing the text must also clear the empty state left by the earlier search.
        assertFalse(AppHost.screen(activity).toString(), "No servers found" in AppHost.screen(activity))
    }
}
