package com.example.vpn

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.servers.state.ServersState
import app.splash3.SplashViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.ServerListServer
import java.util.concurrent.TimeUnit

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

    private fun idleUntil(seconds: Int, done: () -> Boolean): Boolean {
        repeat(seconds * 5) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    private fun click(view: View, label: String): Boolean {
        fun find(node: SemanticsNode): SemanticsNode? {
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
                node.children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            if (node.config.contains(SemanticsActions.OnClick) && texts.any { it.text == label }) return node
            return node.children.firstNotNullOfOrNull(::find)
        }
        if (view is ViewRootForTest) find(view.semanticsOwner.unmergedRootSemanticsNode)?.let {
            it.config[SemanticsActions.OnClick].action?.invoke()
            return true
        }
        return view is ViewGroup && (0 until view.childCount).any { click(view.getChildAt(it), label) }
    }

    @Test
    fun firstRunFetchesTheListPicksTheLeastLoadedCityAndLoadsAfterThePrivacyPrompt() {
        serve().setActiveUsers("united-states-new-york", 249)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = activity.viewModel
        assertTrue(idleUntil(10) { viewModel.servers.value is ServersState.Success })
        assertEquals(5, (viewModel.servers.value as ServersState.Success).servers.size)
        assertEquals("London", viewModel.selectedServer.value?.city_name)

        val splash = ViewModelProvider(activity)[SplashViewModel::class.java]
        assertTrue(AppHost.screenTexts(activity.window.decorView).contains("Accept"))
        assertEquals(0f, splash.getProgress())
        assertTrue(click(activity.window.decorView, "Accept"))
        assertTrue(idleUntil(5) { splash.getProgress() > 0f })
        assertTrue(!AppHost.screenTexts(activity.window.decorView).contains("Accept"))
    }

    @Test
    fun aServerThatIsDownLeavesTheSplashOnItsErrorPath() {
        val down = serve()
        down.stop()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil(10) { activity.viewModel.servers.value is ServersState.Error })
        assertTrue(AppHost.screenTexts(activity.window.decorView).contains("Accept"))
    }
}
