package com.example.vpn

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation.AppPreferences
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ServerListServer

/** A first run with a language already chosen: after the privacy prompt the splash loads and moves on to the intro, whose pages advance. */
@RunWith(RobolectricTestRunner::class)
class IntroTest {
    private val server = ServerListServer.start(0).also { System.setProperty(ServerListServer.URL_PROPERTY, it.url()) }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ServerListServer.URL_PROPERTY)
    }

    private fun shown(activity: MainActivity) = AppHost.screenTexts(activity.window.decorView)

    private lateinit var activity: MainActivity

    private fun idleUntil(seconds: Int, done: () -> Boolean): Boolean {
        repeat(seconds * 5) {
            repeat(12) { AppHost.frame(activity) }
            if (done()) return true
            Thread.sleep(20)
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
    fun splashMovesOnToTheIntroAndItsPagesAdvance() {
        AppPreferences(RuntimeEnvironment.getApplication()).setAppLanguage("en")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil(5) { "Accept" in shown(activity) })
        assertTrue(click(activity.window.decorView, "Accept"))
        assertTrue(shown(activity).toString(), idleUntil(40) { "Private and secure" in shown(activity) })
        assertTrue(click(activity.window.decorView, "Next"))
        assertTrue(shown(activity).toString(), idleUntil(5) { "Servers around the world" in shown(activity) })
    }
}
