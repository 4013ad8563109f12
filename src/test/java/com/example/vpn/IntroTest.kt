package com.example.vpn

import app.navigation.AppPreferences
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ServerListServer

/** A run with this machine's server list served (the intro's and home's tests). */
abstract class IntroRun {
    private val server = ServerListServer.start(0).also { System.setProperty(ServerListServer.URL_PROPERTY, it.url()) }

    init {
        AppHost.startProcess()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ServerListServer.URL_PROPERTY)
    }

    fun shown(activity: MainActivity) = AppHost.screenTexts(activity.window.decorView)

    /** Taps each step's label once it shows, then waits for what the step leads to. */
    fun tapThrough(activity: MainActivity, vararg steps: Pair<String, String>) {
        for ((label, next) in steps) {
            assertTrue(shown(activity).toString(), AppHost.idleUntil(activity, 40) { label in shown(activity) })
            assertTrue(AppHost.tap(activity, label))
            assertTrue(shown(activity).toString(), AppHost.idleUntil(activity, 40) { next in shown(activity) })
        }
    }
}

/**
 * A first run: after the privacy prompt the splash loads and moves on to the language screen when
 * no language is stored, else to the intro, whose pages lead on to a paywall and it home. The two
 * starts each in a process of their own (the frame clock that Compose holds is per process).
 */
@RunWith(RobolectricTestRunner::class)
class IntroTest : IntroRun() {
    @Test
    fun withALanguageStoredTheSplashMovesOnToTheIntroWhosePagesLeadToAPaywallThatLeadsHome() {
        val prefs = AppPreferences(RuntimeEnvironment.getApplication())
        prefs.setAppLanguage("en")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(AppHost.idleUntil(activity, 5) { "Accept" in shown(activity) })
        assertTrue(AppHost.tap(activity, "Accept"))
        assertTrue(shown(activity).toString(), AppHost.idleUntil(activity, 40) { "Private and secure" in shown(activity) })
        assertTrue(AppHost.tap(activity, "Next"))
        assertTrue(shown(activity).toString(), AppHost.idleUntil(activity, 5) { "Servers around the world" in shown(activity) })
        assertTrue(AppHost.tap(activity, "Continue"))
        assertTrue(shown(activity).toString(), AppHost.idleUntil(activity, 5) { "Go Premium" in shown(activity) && "Servers around the world" !in shown(activity) })
        assertFalse(prefs.shouldShowOnboarding())
        assertTrue(AppHost.tap(activity, "Continue"))
        assertTrue(shown(activity).toString(), AppHost.idleUntil(activity, 10) { "Tap to connect" in shown(activity) })
    }
}

@RunWith(RobolectricTestRunner::class)
class IntroLanguageTest : IntroRun() {
    @Test
    fun withNoLanguageStoredTheSplashMovesOnToTheLanguageScreenAndApplyLeadsToTheIntro() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(AppHost.idleUntil(activity, 5) { "Accept" in shown(activity) })
        assertTrue(AppHost.tap(activity, "Accept"))
        assertTrue(shown(activity).toString(), AppHost.idleUntil(activity, 40) { "Apply" in shown(activity) })
        assertTrue(shown(activity).toString(), "English" in shown(activity))
        assertTrue(AppHost.tap(activity, "Apply"))
        assertTrue(shown(activity).toString(), AppHost.idleUntil(activity, 5) { "Private and secure" in shown(activity) })
    }
}

@RunWith(RobolectricTestRunner::class)
class IntroPaywallCloseTest : IntroRun() {
    @Test
    fun closingTheIntrosPaywallOpensWelcomeToPremiumWhoseBackReturnsToIt() {
        AppPreferences(RuntimeEnvironment.getApplication()).setAppLanguage("en")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapThrough(activity, "Accept" to "Next", "Next" to "Continue", "Continue" to "Close", "Close" to "Welcome to Premium")
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(shown(activity).toString(), AppHost.idleUntil(activity, 3) { "Go Premium" in shown(activity) && "Welcome to Premium" !in shown(activity) })
    }
}

@RunWith(RobolectricTestRunner::class)
class IntroOfferTest : IntroRun() {
    @Test
    fun withTheOfferOnTheIntroLeadsToTheOfferPaywallWithItsFirstPercent() {
        val prefs = AppPreferences(RuntimeEnvironment.getApplication())
        prefs.setAppLanguage("en")
        prefs.setOfferEnabled(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapThrough(activity, "Accept" to "Next", "Next" to "Continue", "Continue" to "30% off")
    }
}
