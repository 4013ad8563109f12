/*
 * Checks that launching MainActivity through Robolectric's full setup, then draining the main
 * looper, leaves a live activity showing the splash's privacy prompt.
 */
package com.example.vpn

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The start: MainActivity, launched as the manifest declares it, shows the Splash screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun mainActivityStartsOnTheSplashScreen() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Runs the posted work, so the splash's content is on screen before its texts are read.
        ShadowLooper.idleMainLooper()
        val activity = controller.get()
        assertTrue(!activity.isFinishing)
        // A first run: the splash asks for the privacy policy before it loads.
        assertTrue(AppHost.screenTexts(activity.window.decorView).contains("Accept"))
    }
}
