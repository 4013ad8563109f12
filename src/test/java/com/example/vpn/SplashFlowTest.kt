/*
 * Runs MainActivity's splash against a local server-list server, whose URL is passed to the app
 * through a system property. serve() starts the server with port 0 and publishes its URL. stop()
 * shuts the server down and clears the property after each test. The tests cover a first run's
 * list fetch, its city choice and privacy prompt; a later run that goes on to the paywall; and a
 * server that is down.
 */
package com.example.vpn

import androidx.lifecycle.ViewModelProvider
import app.navigation.AppPreferences
import app.servers.state.ServersState
import app.splash3.SplashViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ServerListServer

/** The splash's work on a first run, against the server list replacement. */
@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {
    private var server: ServerListServer? = null

    @After
    fun stop() {
        server?.stop()
        System.clearProperty(ServerListServer.URL_PROPERTY)
    }

    private fun serve(): ServerListServer =
        ServerListServer.start(0).also { server = it; System.setProperty(ServerListServer.URL_PROPERTY, it.url()) }

    @Test
    fun firstRunFetchesTheListPicksTheLeastLoadedCityAndLoadsAfterThePrivacyPrompt() {
        // 249 active users on New York make London the least loaded free city, which the selection
        // check below expects.
        serve().setActiveUsers("united-states-new-york", 249)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = activity.viewModel
        assertTrue(AppHost.idleUntil(activity, 10) { viewModel.servers.value is ServersState.Success })
        assertEquals(5, (viewModel.servers.value as ServersState.Success).servers.size)
        // The city is chosen as soon as the list arrives, before the privacy prompt is accepted.
        assertEquals("London", viewModel.selectedServer.value?.city_name)

        val splash = ViewModelProvider(activity)[SplashViewModel::class.java]
        assertTrue(AppHost.screenTexts(activity.window.decorView).contains("Accept"))
        // Progress stays at zero while the prompt is up and only moves once Accept is tapped.
        assertEquals(0f, splash.getProgress())
        assertTrue(AppHost.tap(activity, "Accept"))
        assertTrue(AppHost.idleUntil(activity, 5) { splash.getProgress() > 0f })
        assertTrue(!AppHost.screenTexts(activity.window.decorView).contains("Accept"))
    }

    @Test
    fun aLaterRunSkipsThePromptAndTheIntroAndGoesOnToThePaywall() {
        serve()
        // Marks the intro and the privacy prompt as already seen. commit writes synchronously, so
        // the values are stored before the activity reads them.
        AppPreferences(RuntimeEnvironment.getApplication()).sharedPreferences.edit()
            .putBoolean("show_onboarding", false).putBoolean("show_privacy_policy", false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shown = { AppHost.screenTexts(activity.window.decorView) }
        assertTrue(shown().toString(), "Accept" !in shown())
        assertTrue(shown().toString(), AppHost.idleUntil(activity, 30) { "Go Premium" in shown() })
    }

    @Test
    fun aServerThatIsDownLeavesTheSplashOnItsErrorPath() {
        // Stopping the server after its URL is set leaves that URL pointing at nothing, so the
        // fetch fails.
        val down = serve()
        down.stop()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(AppHost.idleUntil(activity, 10) { activity.viewModel.servers.value is ServersState.Error })
        // The error does not skip the prompt, since Accept is still shown.
        assertTrue(AppHost.screenTexts(activity.window.decorView).contains("Accept"))
    }
}
