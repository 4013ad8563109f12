/*
 * Robolectric tests of three ad types, driven through the app's own screens. The interstitial test
 * connects a free user and waits for shown-then-dismissed log lines. The app-open test backgrounds
 * and resumes the activity twice, expecting a load after the first return and a show after the
 * second. The native test preloads at the splash and checks the language screen's ad headline. All
 * of them read results from ShadowLog or the views and wait with AppHost's idle helpers.
 */
package com.example.vpn

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ads.NativeAdPreloader
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class InterstitialAdTest : HomeRun() {
    @Test
    fun aFreeUsersConnectShowsTheInterstitialAndTheHomeGoesOnOnceItIsDismissed() {
        val activity = home()
        tapThenSee(activity, "Tap to connect", "system: VPN connection request?")
        // OK answers the consent that AppHost.systemDialog lists for the activity started for a
        // result, before the second tap to connect.
        assertTrue(AppHost.tap(activity, "OK"))
        tapThenSee(activity, "Tap to connect", "Disconnect")
        val shown = { ShadowLog.getLogsForTag("interstitial_ad_log").map { it.msg }.filter { "FullScreenContent" in it } }
        // idleUntilReal is the AppHost helper for real-time waits; it returns once both lines are
        // logged or after ten real seconds.
        AppHost.idleUntilReal(activity) { shown().size == 2 }
        // The order matters: showed must come before dismissed.
        assertEquals(listOf("onAdShowedFullScreenContent: Ad Shown", "onAdDismissedFullScreenContent: Interstitial Ad is Dismissed"), shown())
        assertTrue(AppHost.screen(activity).toString(), "Connected to a free server" in AppHost.screen(activity))
    }
}

@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest : HomeRun() {
    private fun leaveAndComeBack(activity: MainActivity) {
        controller.pause().stop()
        // A predicate that is always false makes each wait run its full length: ten device seconds
        // away, five back.
        AppHost.idleUntil(activity, 10) { false }
        controller.restart().resume()
        AppHost.idleUntil(activity, 5) { false }
    }

    @Test
    fun aReturnToTheForegroundLoadsTheAppOpenAdAndTheNextReturnShowsIt() {
        val activity = home()
        val appOpen = { ShadowLog.getLogsForTag("inner_app_open_ad_log").map { it.msg } }
        leaveAndComeBack(activity)
        // After the first return, only a load is expected, with no show yet.
        assertTrue(appOpen().toString(), "onAdLoaded: ad loaded 2.0" in appOpen() && "Showing App Open Ad" !in appOpen())
        leaveAndComeBack(activity)
        assertTrue(appOpen().toString(), appOpen().containsAll(listOf("Showing App Open Ad", "App Open Ad dismissed")))
    }
}

@RunWith(RobolectricTestRunner::class)
class NativeAdTest : IntroRun() {
    /**
     * Depth-first search of the view tree for every NativeAdView, at any nesting.
     */
    private fun adViews(view: View): List<NativeAdView> = when (view) {
        is NativeAdView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { adViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theLanguageScreensNativeSlotShowsTheAdTheSplashPreloaded() {
        com.bumptech.glide.c_2.H_3 = 2 // the remote setting that preloads the language screen's native ad at the splash
        // setup() takes the activity through create, start and resume, as a launch would.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(AppHost.idleUntil(activity, 5) { "Accept" in shown(activity) })
        assertTrue(AppHost.tap(activity, "Accept"))
        // Waits up to 40 device seconds for both the next screen's Apply label and an ad view.
        assertTrue(shown(activity).toString(), AppHost.idleUntil(activity, 40) { "Apply" in shown(activity) && adViews(activity.window.decorView).isNotEmpty() })
        // single() fails unless exactly one ad view is on screen.
        val headline = adViews(activity.window.decorView).single().findViewById<TextView>(R.id.ad_headline)!!.text.toString()
        // The shown headline must equal the one NativeAdPreloader holds.
        assertEquals(NativeAdPreloader.languageAd!!.headline, headline)
    }
}
