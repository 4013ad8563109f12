/*
 * Reaches into Compose UI's AndroidComposeView by reflection. Its hover-exit flag and previous
 * motion event become properties, and its motion dispatch becomes a function; every access repeats
 * the lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.async.dispatch

import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView

// Kind 6 reads AndroidComposeView's private hover-exit state (compose ui 1.9) by name.
private fun hostField(name: String) =
    AndroidComposeView::class.java.getDeclaredField(name).apply { isAccessible = true }

internal var AndroidComposeView.hoverExitPending: Boolean
    get() = hostField("hoverExitReceived").getBoolean(this)
    set(value) = hostField("hoverExitReceived").setBoolean(this, value)

internal var AndroidComposeView.lastMotionEvent: MotionEvent?
    get() = hostField("previousMotionEvent").get(this) as MotionEvent?
    set(value) = hostField("previousMotionEvent").set(this, value)

internal fun AndroidComposeView.dispatchMotionEvent(event: MotionEvent) {
    // Kotlin mangles this method's name with a suffix, so it is matched by prefix; first throws
    // NoSuchElementException if nothing matches.
    val send = AndroidComposeView::class.java.declaredMethods.first { it.name.startsWith("sendMotionEvent-") }
    send.isAccessible = true
    send.invoke(this, event)
}
