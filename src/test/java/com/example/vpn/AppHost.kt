package com.example.vpn

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.ServerListServer
import java.util.concurrent.TimeUnit

/**
 * The start command's host (README): does the host's part and no more. It starts the server list
 * replacement on this machine and points the app at it (`vpn.servers.url`), launches the app's
 * launcher activity as Android would, lets the main looper run and draws its frames
 * (`-Dhost.seconds`, default 8) and prints what the screen shows each second: its texts, content descriptions and progress bars.
 * `-Dhost.tap=Accept,Next` taps those labels in turn, each once it shows, as a user would.
 * Not a test (its name matches no test pattern); run it with `-Dtest=AppHost`.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    @Test
    fun start() {
        val server = ServerListServer.start(0)
        System.setProperty(ServerListServer.URL_PROPERTY, server.url())
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            var last: List<String>? = null
            val taps = ArrayDeque(System.getProperty("host.tap", "").split(',').filter { it.isNotBlank() })
            repeat(Integer.getInteger("host.seconds", 8)) { second ->
                repeat(60) { frame(activity) }
                val shown = screenTexts(activity.window.decorView)
                if (shown != last) println("SCREEN after ${second + 1} s: " + shown.joinToString(" | "))
                last = shown
                if (taps.isNotEmpty() && taps.first() in shown && tap(activity, taps.first())) println("TAP ${taps.removeFirst()}")
            }
        } finally {
            server.stop()
        }
    }

    companion object {
        /**
         * One frame as a device gives it: the main looper runs on for [millis] and the window is
         * laid out and drawn (Robolectric draws nothing by itself, and Compose places animated
         * content, such as a route's enter transition or a pager's scroll, as it draws).
         */
        fun frame(activity: Activity, millis: Long = 16) {
            ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)
            val decor = activity.window.decorView
            if (decor.width == 0 || decor.height == 0) return
            decor.measure(exactly(decor.width), exactly(decor.height))
            decor.layout(0, 0, decor.width, decor.height)
            decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
        }

        private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

        /** Runs frames until [done] holds or [seconds] of the device's time have passed. */
        fun idleUntil(activity: Activity, seconds: Int, done: () -> Boolean): Boolean {
            repeat(seconds * 5) {
                repeat(12) { frame(activity) }
                if (done()) return true
                Thread.sleep(20) // lets the app's background work (network, IO) run
            }
            return done()
        }

        /** A user's tap on the clickable element that shows [label]; false when none does. */
        fun tap(activity: Activity, label: String): Boolean {
            fun find(node: SemanticsNode): SemanticsNode? {
                val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
                    node.children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
                if (node.config.contains(SemanticsActions.OnClick) && texts.any { it.text == label }) return node
                return node.children.firstNotNullOfOrNull(::find)
            }
            fun visit(view: View): SemanticsNode? =
                (if (view is ViewRootForTest) find(view.semanticsOwner.unmergedRootSemanticsNode) else null)
                    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { visit(group.getChildAt(it)) } }
            val node = visit(activity.window.decorView) ?: return false
            node.config[SemanticsActions.OnClick].action?.invoke()
            return true
        }

        /** What a view tree shows, Compose and Views alike. */
        fun screenTexts(view: View): List<String> {
            val out = ArrayList<String>()
            fun walk(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "[$it]" }
                node.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.let { out += "<progress ${it.current}>" }
                node.children.forEach(::walk)
            }
            fun visit(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
                if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
                v.contentDescription?.let { out += "[$it]" }
                if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
            }
            visit(view)
            return out
        }
    }
}
