/*
 * Runs the whole app under Robolectric as a device would and prints what a user would see; the
 * screen helpers it defines are also reused by the ad tests. start() serves the server list,
 * installs two extra launcher apps, runs the startup provider, builds MainActivity and then drives
 * it second by second, tapping queued labels. frame() advances the main looper, delivers started
 * services and draws every window, and screen(), tap() and the idle helpers build on it. System
 * dialogs that Robolectric never shows are simulated: systemDialog() lists them, and tap() answers
 * them before it looks at the app's UI.
 */
package com.example.vpn

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.startup.InitializationProvider
import android.view.ViewGroup
import android.view.WindowManagerGlobal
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowVpnService
import org.robolectric.Shadows.shadowOf
import server.ServerListServer
import java.time.Duration
import java.util.Collections
import java.util.TimeZone
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

/**
 * The start command's host (README): does the host's part and no more. It starts the server list
 * replacement on this machine and points the app at it (`vpn.servers.url`), launches the app's
 * launcher activity as Android would, lets the main looper run and draws its frames
 * (`-Dhost.seconds`, default 8) and prints what the screen shows each second: its texts, content descriptions and progress bars.
 * `-Dhost.tap=Accept,Next` taps those labels in turn, each once it shows, as a user would; `#n`
 * taps the n-th clickable that shows no text (an icon button, a switch). The device holds two other
 * launcher apps. It prints the full-screen ads' shown and dismissed log lines as they come; at the end it prints the app's reminder log lines (tag NOTY_TAG).
 * Not a test (its name matches no test pattern); run it with `-Dtest=AppHost`.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    /**
     * A JUnit entry point, so Robolectric sets up the app's environment before the run.
     */
    @Test
    fun start() {
        val server = ServerListServer.start(0)
        // Set before startProcess and the activity, so both see the local server's URL.
        System.setProperty(ServerListServer.URL_PROPERTY, server.url())
        // The finally block stops the server even when the run throws.
        try {
            // A -Dhost.timezone value, when given, becomes the JVM's default zone before the app
            // starts.
            System.getProperty("host.timezone")?.let { TimeZone.setDefault(TimeZone.getTimeZone(it)) }
            for (app in listOf("org.example.browser", "org.example.mail")) { // the device's other launcher apps
                val main = ComponentName(app, "$app.Main")
                // Registers an activity with a MAIN and LAUNCHER filter for each app, so launcher
                // queries find them beside the app.
                shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
                    addActivityIfNotPresent(main)
                    addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
                }
            }
            // Runs the startup provider before the activity exists, as a real process creates its
            // providers before its first activity.
            startProcess()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            var last: List<String>? = null
            var adLogsShown = 0
            // "Accept,,Next" yields [Accept, Next], because blank entries are dropped; with no
            // property set, the queue is empty.
            val taps = ArrayDeque(System.getProperty("host.tap", "").split(',').filter { it.isNotBlank() })
            // Each simulated second is 60 frames of 16 ms, which is 960 ms of looper time.
            repeat(Integer.getInteger("host.seconds", 8)) { second ->
                repeat(60) { frame(activity) }
                val shown = screen(activity)
                // Printed only when it differs from the previous second's screen.
                if (shown != last) println("SCREEN after ${second + 1} s: " + shown.joinToString(" | "))
                last = shown
                // adLogsShown counts the lines already printed, so each second prints only new
                // ones.
                adLogs.drop(adLogsShown).forEach { println((if (it.tag == "billing_util_log") "BILLING " else "AD ${it.tag}: ") + it.msg) } // the full-screen ads shown and closed, billing's errors
                adLogsShown = adLogs.size
                // At most one tap per second; a label not yet shown, or a tap that finds nothing,
                // stays queued for the next second.
                if (taps.isNotEmpty() && (taps.first() in shown || taps.first().startsWith("#")) && tap(activity, taps.first())) println("TAP ${taps.removeFirst()}")
            }
            ShadowLog.getLogsForTag("NOTY_TAG").forEach { println("LOG NOTY_TAG: ${it.msg}") } // the reminders scheduled
        } finally {
            server.stop()
        }
    }

    companion object {
        /** Starts what the manifest's startup provider starts with the app's process: the process lifecycle that the ad managers observe. */
        fun startProcess() {
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.example.vpn.androidx-startup")
        }

        /**
         * && binds tighter than ||, so a line matches when it has an ad tag and a shown or
         * dismissed word, or a billing tag and onBillingError.
         */
        private val adLogs get() = ShadowLog.getLogs().filter { it.tag in AD_TAGS && AD_SHOWN.containsMatchIn(it.msg) || it.tag == "billing_util_log" && "onBillingError" in it.msg }
        private val AD_TAGS = listOf("interstitial_ad_log", "rewarded_ad_log", "app_open_ad_log", "inner_app_open_ad_log")
        /**
         * (?i) makes the match case-insensitive, so "onAdShowedFullScreenContent" matches through
         * "Showed".
         */
        private val AD_SHOWN = Regex("(?i)shown|showed|showing|dismissed")

        /**
         * One frame as a device gives it: the main looper runs on for [millis] and the window is
         * laid out and drawn (Robolectric draws nothing by itself, and Compose places animated
         * content, such as a route's enter transition or a pager's scroll, as it draws).
         */
        fun frame(activity: Activity, millis: Long = 16) {
            // a display's vsync each 16 ms, not at once (an endless animation would keep the looper busy)
            ShadowChoreographer.setPaused(true)
            // Set again on every frame, because RelaunchShadow unpauses the choreographer with a
            // zero delay.
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            // Advances the looper's clock by millis and runs whatever falls due, so frames are
            // what move device time.
            ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)
            // Service starts recorded during this frame are delivered before drawing.
            startServices(activity)
            for (window in windows(activity)) {
                // Skipped because Bitmap.createBitmap rejects a zero width or height.
                if (window.width == 0 || window.height == 0) continue
                // Measured at the window's own size, so the layout fills it exactly.
                window.measure(exactly(window.width), exactly(window.height))
                window.layout(0, 0, window.width, window.height)
                // The bitmap is thrown away; only the draw pass matters.
                window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
            }
        }

        /** The windows on the screen, the topmost first: the activity's, and a dialog's or sheet's over it. */
        fun windows(activity: Activity): List<View> =
            WindowManagerGlobal.getInstance().windowViews.reversed()
                .filter { it.context.applicationContext === activity.application } // not an earlier test's
                .filter { it.context.activity()?.isDestroyed != true } // a destroyed activity's windows close with it
                .ifEmpty { listOf(activity.window.decorView) }

        /**
         * Unwraps ContextWrapper layers until it finds an Activity; it returns null when the chain
         * ends without one, as with an application context.
         */
        private tailrec fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()

        /** What the screen shows: every window's [screenTexts], the topmost first, and a [systemDialog]. */
        fun screen(activity: Activity): List<String> =
            windows(activity).flatMap { screenTexts(it) } + systemDialog(activity)

        /**
         * Keyed by service class name, so a second start of a running service goes to the same
         * instance.
         */
        private val services = HashMap<String, ServiceController<out Service>>()

        /**
         * The system's part in the app's service starts, which Robolectric only records: each of
         * the app's own services started is created (or reused while it runs) and given the start.
         */
        private fun startServices(activity: Activity) {
            val app = shadowOf(activity.application)
            while (true) {
                // Drains every recorded start and returns when none is left.
                val intent = app.nextStartedService ?: return
                // Intents without a component or for another package have already left the queue,
                // so continue just drops them.
                val name = intent.component?.takeIf { it.packageName == activity.packageName }?.className ?: continue
                // A service that stopped itself is replaced by a fresh one on its next start.
                val running = services[name]?.takeIf { !shadowOf(it.get()).isStoppedBySelf }
                @Suppress("UNCHECKED_CAST")
                val controller = running?.withIntent(intent)
                    ?: Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create().also { services[name] = it }
                // Every start is given flags 0 and start id 1.
                controller.startCommand(0, 1)
            }
        }

        private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

        /** Runs frames until [done] holds or ten seconds of real time have passed: for what waits in real time (a delay on the IO dispatcher). */
        fun idleUntilReal(activity: Activity, done: () -> Boolean): Boolean {
            // A wall-clock deadline of ten real seconds, not device time.
            val end = System.currentTimeMillis() + 10_000
            // Each round is about one device second of frames, and done is also checked inside it.
            while (!done() && System.currentTimeMillis() < end) idleUntil(activity, 1, done)
            return done()
        }

        /** Runs frames until [done] holds or [seconds] of the device's time have passed. */
        fun idleUntil(activity: Activity, seconds: Int, done: () -> Boolean): Boolean {
            // Five rounds of 12 frames at 16 ms, or 192 ms each, make about one device second;
            // idleUntil(activity, 10) runs 600 frames.
            repeat(seconds * 5) {
                repeat(12) { frame(activity) }
                // Checked every 12 frames, so it returns within about 192 ms of device time after
                // done holds.
                if (done()) return true
                Thread.sleep(20) // lets the app's background work (network, IO) run
            }
            // Checked once more after the last round.
            return done()
        }

        /**
         * Holds the permission requests already answered; lastRequestedPermission stays set
         * afterwards, so this set keeps one answer from showing the dialog again.
         */
        private val answered = HashSet<Any>()

        /**
         * Null when nothing was requested or the last request has been answered.
         */
        private fun pendingPermission(shadow: ShadowActivity) = shadow.lastRequestedPermission?.takeIf { it !in answered }

        /**
         * The system's own dialog over the app, which Robolectric doesn't show: a permission
         * request not yet answered (Allow), or an activity started for a result, such as the VPN
         * consent that `VpnService.prepare` asks for (OK or Cancel).
         */
        fun systemDialog(activity: Activity): List<String> {
            val shadow = shadowOf(activity)
            // A pending permission request comes before an activity started for a result.
            pendingPermission(shadow)?.let { return listOf("system: allow ${it.requestedPermissions.joinToString()}?", "Allow", "Don't allow") }
            // Peeks without removing, so the dialog stays listed until it is answered.
            return shadow.peekNextStartedActivityForResult()?.let { listOf("system: ${it.intent.action ?: "VPN connection request"}?", "OK", "Cancel") }.orEmpty()
        }

        /** A user's answer to [systemDialog]: the permission granted or refused, or the consent given or refused. */
        private fun answerSystemDialog(activity: Activity, label: String): Boolean {
            val shadow = shadowOf(activity)
            val request = pendingPermission(shadow)
            // Only Allow or Don't allow answers a permission, and only while one is pending.
            if (label in listOf("Allow", "Don't allow") && request != null) {
                answered += request
                shadow.nextStartedActivityForResult // the permission dialog's own activity
                // The grant is recorded only for Allow; the callback then gets all granted or all
                // denied.
                val granted = label == "Allow"
                if (granted) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
                // Called directly on the activity, where the system would deliver the answer.
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
                return true
            }
            val started = shadow.peekNextStartedActivityForResult()
            // Any other label, or no pending activity, leaves the tap to the app's UI.
            if (label !in listOf("OK", "Cancel") || started == null) return false
            // Removes the started activity, so the dialog no longer shows.
            shadow.nextStartedActivityForResult
            if (label == "OK") ShadowVpnService.setPrepareResult(null) // the system keeps the consent
            // Delivers OK or canceled to the activity that asked, matched by the started intent.
            shadow.receiveResult(started.intent, if (label == "OK") Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
            return true
        }

        /** A user's tap on the clickable element that shows [label] (or on a [systemDialog]'s button); false when none does. */
        fun tap(activity: Activity, label: String): Boolean {
            // System dialogs go first, so OK or Allow answers a dialog before any app button with
            // the same label.
            if (answerSystemDialog(activity, label)) return true
            if (label.startsWith("#")) { // "#2": the third clickable that shows no text (an icon button, a switch)
                // toInt throws on a non-number after "#", and an index past the end returns false.
                val node = unlabeled(activity).getOrNull(label.drop(1).toInt()) ?: return false
                // A node whose OnClick action is null is still counted as tapped.
                node.config[SemanticsActions.OnClick].action?.invoke()
                return true
            }
            fun find(node: SemanticsNode): SemanticsNode? {
                // Checks the node's own text plus its direct children's text, because in the
                // unmerged tree a button's label sits on a child Text node.
                val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
                    node.children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
                // Exact whole-text match, so "Accept" won't match "Accept all".
                if (node.config.contains(SemanticsActions.OnClick) && texts.any { it.text == label }) return node
                // Depth-first, so the first match in tree order wins.
                return node.children.firstNotNullOfOrNull(::find)
            }
            // Only Compose semantics are searched, so a View-based button that screenTexts lists
            // can't be tapped this way.
            fun visit(view: View): SemanticsNode? =
                (if (view is ViewRootForTest) find(view.semanticsOwner.unmergedRootSemanticsNode) else null)
                    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { visit(group.getChildAt(it)) } }
            // Windows come topmost first, so a dialog's button is found before one beneath it.
            val node = windows(activity).firstNotNullOfOrNull(::visit) ?: return false
            node.config[SemanticsActions.OnClick].action?.invoke()
            return true
        }

        /** The topmost window's semantics nodes, in tree order. */
        fun nodes(activity: Activity): List<SemanticsNode> {
            // Finds the first Compose root in depth-first order.
            fun root(view: View): ViewRootForTest? =
                view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
            // Lists a parent before its children, which is the order that the #n numbering in tap
            // follows.
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
            // Only the topmost window counts, and the !! fails if that window holds no Compose
            // root.
            return all(root(windows(activity).first())!!.semanticsOwner.unmergedRootSemanticsNode)
        }

        /** The topmost window's clickables that show no text or description (icon buttons, stars), in tree order. */
        fun unlabeled(activity: Activity): List<SemanticsNode> {
            // A node counts as labeled when it or any descendant has a text or a description.
            fun shows(node: SemanticsNode): Boolean = node.config.contains(SemanticsProperties.Text) ||
                node.config.contains(SemanticsProperties.ContentDescription) || node.children.any(::shows)
            return nodes(activity).filter { it.config.contains(SemanticsActions.OnClick) && !shows(it) }
        }

        /** What a view tree shows, Compose and Views alike. */
        fun screenTexts(view: View): List<String> {
            val out = ArrayList<String>()
            fun walk(node: SemanticsNode) {
                // Texts are added as they are, descriptions in brackets, and progress as <progress
                // value>, so a bar at 0.5 reads <progress 0.5>.
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "[$it]" }
                node.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.let { out += "<progress ${it.current}>" }
                node.children.forEach(::walk)
            }
            fun visit(v: View) {
                // An invisible view hides its whole subtree, including any Compose content.
                if (v.visibility != View.VISIBLE) return
                // A Compose root's View children are still visited below, so both kinds of content
                // appear.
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

/**
 * The device's part in relaunches (robolectric.properties registers it): a recreate asked for while
 * one is already pending for the same activity joins that one, as Android's ActivityThread merges
 * relaunch requests for one activity (Robolectric would run the second inside the first), and the
 * new window gets its first frame at once (the host's paused vsync would leave it unattached).
 */
@Implements(Activity::class)
class RelaunchShadow : ShadowActivity() {
    @Implementation
    override fun recreate() {
        // add returns false while a relaunch of this activity is pending, so a second request ends
        // here.
        if (!relaunching.add(realActivity)) return
        // Runs on the main looper's next turn, not inside this call.
        Handler(Looper.getMainLooper()).post {
            // Unpaused with no delay, so the new window is drawn at once; the host's next frame()
            // pauses it again.
            ShadowChoreographer.setPaused(false)
            ShadowChoreographer.setFrameDelay(Duration.ZERO)
            ShadowSystemClock.advanceBy(Duration.ofMillis(16)) // the vsync the host had asked for
        }
        super.recreate()
    }

    companion object {
        /**
         * Weakly keyed, so entries go away with their activities; nothing here removes them.
         */
        private val relaunching = Collections.newSetFromMap(WeakHashMap<Activity, Boolean>())
    }
}
