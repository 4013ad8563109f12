/*
 * Composes the content for one back stack entry. It reads the current back stack from one of two
 * sources, finds the given entry in it, and wraps that entry's content with the saved-state
 * holder. While inspection mode is on, the list comes from the navigator state's back stack flow;
 * otherwise it comes from the observable state.
 */
package app.dialog

import navigation.StringResources
import platform.PlatformLocals
import runtime.ObservableState
import runtime.MutableState
import runtime.Composer
import transition.TransitionScope
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import app.callbacks.NavBackStackEntry2
import lambdas.ComposableLambdas
import saveable.DefaultSaveableHolder
import saveable.SaveableHolder
import flow.ValueFlow

internal class ScopedLambda4(
    private val scope: AdFlags,
    holder: DefaultSaveableHolder,
    state: MutableState,
) : Lambda<Unit>(4), Function4<TransitionScope, NavBackStackEntry2, Composer, Int, Unit> {

    private val holder: SaveableHolder = holder
    private val state: ObservableState = state

    override fun invoke(transitionScope: TransitionScope, backStack: NavBackStackEntry2, com: Composer, i: Int) {
        val stack =
            if (com.consume(PlatformLocals.inspectionMode) as Boolean) (this.scope.navigatorState()
                .backStack.source as ValueFlow).value as List<NavBackStackEntry2> else state.value as List<NavBackStackEntry2>
        // The last equal entry is used. If the list holds no equal entry, nothing is composed for
        // this call.
        stack.lastOrNull { entry -> backStack == entry }?.let { entry ->
            StringResources.provideEntryOwners(entry, holder,
                ComposableLambdas.composableLambda(com, -1425390790, EntryContentLambda(entry, transitionScope)),
                com, 456)
        }
    }
}
