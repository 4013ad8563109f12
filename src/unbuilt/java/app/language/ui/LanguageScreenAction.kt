/*
 * Acts as a no-argument action whose behaviour depends on kind. Kind 0 passes screen-name strings
 * and the activity to c_2 members. Kind 1 calls a boolean callback with the negated flag. Kind 2
 * offers Unit on a view model's event channel, and kind 3 sets a boolean state to true; both act
 * only when enabled. Any other kind passes the negated flag to two insets controllers for the
 * view's window.
 */
package app.language.ui

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.Window
import app.holder.TypedWrapper
import events.EventHolder
import flow.EventChannel
import flow.EventSink
import insets.InsetsControllerApi30
import insets.InsetsControllerApi35
import insets.InsetsControllerLegacy
import runtime.MutableState

class LanguageScreenAction(
    val target: Any?,
    val enabled: Boolean,
    val kind: Int,
) : () -> Unit {

    /**
     * Builds the same object with the first two arguments swapped.
     */
    constructor(enabled: Boolean, target: Any?, kind: Int) : this(target, enabled, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val activity = target as Context
                if (!enabled) {
                    com.bumptech.glide.c_2.H(activity, "language_inner_screen")
                } else {
                    val initParams = com.bumptech.glide.c_2.u
                    // When enabled, the calls happen only if c_2.u is 2 or 3; any other value does
                    // nothing.
                    if (initParams == 2 || initParams == 3) {
                        com.bumptech.glide.c_2.H(activity, "language_onboarding_screen")
                        com.bumptech.glide.c_2.F(activity, "language_screen_oncreate")
                    }
                }
            }
            // The callback receives the opposite of enabled, so enabled = true passes false.
            1 -> {
                (target as Function1<Boolean, Any?>).invoke(!enabled)
            }
            2 -> {
                val viewModel = target as EventHolder
                if (enabled) {
                    // A null sink means no event is offered.
                    val events: EventSink? = viewModel.events()
                    if (events != null) {
                        (events as EventChannel).offer(Unit)
                    }
                }
            }
            3 -> {
                val state = target as MutableState<Boolean>
                if (enabled) {
                    // This branch can only set the state to true, never back to false.
                    state.value = true
                }
            }
            else -> {
                // The view's context must be an Activity, or the cast throws.
                val activity = target as View
                val window: Window = (activity.context as Activity).window;
                // Pick the insets controller implementation for the running API level
                val statusBarsHolder = TypedWrapper(activity)
                // API 35 and above uses InsetsControllerApi35, API 30 to 34 uses
                // InsetsControllerApi30, and older versions use InsetsControllerLegacy. Each call
                // gets its own wrapper around the same view.
                val statusBars: com.bumptech.glide.c_2 = if (Build.VERSION.SDK_INT >= 35) InsetsControllerApi35(
                    window,
                    statusBarsHolder
                ) else if (Build.VERSION.SDK_INT >= 30) InsetsControllerApi30(
                    window,
                    statusBarsHolder
                ) else InsetsControllerLegacy(window, statusBarsHolder)
                statusBars.O(!enabled)

                val navigationBarsHolder = TypedWrapper(activity)
                val navigationBars: com.bumptech.glide.c_2 = if (Build.VERSION.SDK_INT >= 35) InsetsControllerApi35(
                    window,
                    navigationBarsHolder
                ) else if (Build.VERSION.SDK_INT >= 30) InsetsControllerApi30(
                    window,
                    navigationBarsHolder
                ) else InsetsControllerLegacy(window, navigationBarsHolder)
                navigationBars.N(!enabled)
            }
        }
    }
}
