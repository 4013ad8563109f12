/*
 * Sets the shared flag, then adds the received back stack entry to the controller under the stored
 * destination and arguments. Unlike kind 0 of EntryResultCallback, it passes an empty list and
 * does not use the entry's own destination.
 */
package app.callbacks

import android.os.Bundle

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class NavigateEntryCallback(
    val state: Ref.BooleanRef,
    val navigator: NavController,
    val entry: NavDestination,
    val args: Bundle?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val backStackEntry = p1 as NavBackStackEntry
        state.element = true
        navigator.addEntryToBackStack(entry, args, backStackEntry, emptyList())
        return Unit
    }
}
