/*
 * Runs one of three callback bodies chosen by kind, and each kind reads the five untyped
 * constructor slots differently. Kind 0 passes a back stack entry to the NavController together
 * with the slice of items reached since the previous call. It advances a shared index cursor, so
 * calls made in list order take adjacent, non-overlapping slices. Kind 1 builds a ContentTransform
 * for an animated content switch and keeps a per-entry progress value in a shared map. Any other
 * kind attaches a popup window layout to its window manager and refreshes its parameters.
 */
package app.callbacks

import android.os.Bundle

import animation.AnimatedContentTransitionScope
import animation.ContentTransform
import animation.EnterTransition
import animation.ExitTransition

import effects.EffectResult

import navcompose.ComposeNavigator

import popup.PopupOptions
import popup.PopupWindowLayout

import runtime.State

import unit.LayoutDirection

import java.util.ArrayList

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Every field is cast inside invoke to the type its kind expects, so a caller must pass matching
 * values; a mismatch shows up only as a ClassCastException when the callback runs.
 */
class EntryResultCallback(
    val state: Any?,
    val items: Any?,
    val cursor: Any?,
    val navigator: Any?,
    val args: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val entry = p1 as NavBackStackEntry
                val lastEntryHolder = cursor as Ref.IntRef
                (state as Ref.BooleanRef).element = true
                val list = items as ArrayList<*>
                val entryIndex = list.indexOf(entry)
                val sublist =
                    if (entryIndex != -1) {
                        val nextIndex = entryIndex + 1
                        // The slice runs from the cursor up to and including the entry. With the
                        // cursor at 2 and the entry at index 4, subList(2, 5) yields items 2 to 4
                        // and the cursor moves to 5. The cursor must not be past the entry's
                        // index, or subList throws.
                        val sublist = list.subList(lastEntryHolder.element, nextIndex)
                        lastEntryHolder.element = nextIndex
                        sublist
                    } else {
                        // An entry missing from the list contributes no items and leaves the
                        // cursor where it was.
                        emptyList()
                    }
                (navigator as NavController).addEntryToBackStack(entry.destination, args as Bundle?, entry, sublist)
                Unit
            }
            1 -> {
                val scope = p1 as AnimatedContentTransitionScope<*>
                val transitionsByEntry = state as MutableMap<Any?, Any?>
                val backStackEntries = (args as State<*>).value as List<*>
                // Progress starts at 0 and is replaced by the value saved under the initial
                // entry's id; an id seen for the first time is stored with 0.
                var progress = 0f
                val transform: ContentTransform
                // Only a switch away from an entry that is still on the back stack gets
                // transitions; otherwise both enter and exit are None.
                if (backStackEntries.contains(scope.initialState)) {
                    val saved = transitionsByEntry[(scope.initialState as NavBackStackEntry).id] as Float?
                    if (saved != null) {
                        progress = saved
                    } else {
                        transitionsByEntry[(scope.initialState as NavBackStackEntry).id] = 0f
                    }
                    // Moving between two different entries shifts progress by one step: a pop
                    // subtracts 1 and anything else adds 1, so a saved 2 becomes 3 on a push and 1
                    // on a pop. The result is stored under the target id, where the next switch
                    // reads it.
                    if ((scope.targetState as NavBackStackEntry).id != (scope.initialState as NavBackStackEntry).id) {
                        progress =
                            if ((items as ComposeNavigator).isPop.value as Boolean) progress - 1f else progress + 1f
                    }
                    transitionsByEntry[(scope.targetState as NavBackStackEntry).id] = progress
                    // The enter and exit transitions come from applying the cursor and navigator
                    // functions to the scope, and progress is passed as the third argument.
                    transform =
                        ContentTransform(
                            (cursor as Function1<Any?, Any?>).invoke(scope) as EnterTransition,
                            (navigator as Function1<Any?, Any?>).invoke(scope) as ExitTransition,
                            progress,
                        )
                } else {
                    transform = ContentTransform(EnterTransition.None, ExitTransition.None)
                }
                transform
            }
            else -> {
                val info = state as PopupWindowLayout
                // The view is added to the window manager before updateParameters runs, so the
                // layout is already attached when its parameters change.
                info.windowManager.addView(info, info.params)
                info.updateParameters(
                    items as Function0<*>?,
                    cursor as PopupOptions?,
                    navigator as String?,
                    args as LayoutDirection?,
                )
                EffectResult(info, 11)
            }
        }
}
