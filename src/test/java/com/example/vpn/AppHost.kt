package com.example.vpn

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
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
            repeat(Integer.getInteger("host.seconds", 8)) { second ->
                repeat(60) { frame(activity) }
                val shown = screenTexts(activity.window.decorView)
                if (shown != last) println("SCREEN after ${second + 1} s: " + shown.joinToString(" | "))
                last = shown
            }
        } finally {
            server.stop()
        }
    }

    companion object {
        private var canvas: Canvas? = null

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
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(canvas?.apply { setBitmap(bitmap) } ?: Canvas(bitmap).also { canvas = it })
        }

        private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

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
