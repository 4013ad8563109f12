/*
 * Pushes each navigated entry onto state in list order. On pop, it pops with a transition and then
 * marks the transitions of later entries as complete.
 */
package app.dialog

import B2.S_2
import app.callbacks.Destination
import app.callbacks.NavBackStackEntry2
import app.callbacks.NavigatorName
import app.callbacks.ServerListStore
import w9.N_2

@NavigatorName("dialog")
public class DialogNavigator : ServerListStore() {
    public override fun createDestination(): Destination {
        val content = DialogComposables.content
        return SdkStep(this)
    }

    override fun navigate(entries: List<NavBackStackEntry2>, navOptions: S_2?) {
        entries.forEach { entry ->
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry2, saveState: Boolean) {
        state.popWithTransition(popUpTo, saveState)
        // If popUpTo is not in the in-progress list, indexOf returns -1, so every listed entry is
        // marked complete.
        val iterable = (state.transitionsInProgress.flow as N_2).value as Iterable<NavBackStackEntry2>
        // Entries above popUpTo finish their transition here
        iterable.indexOf(popUpTo).let { index ->
            iterable.forEachIndexed { i, entry ->
                if (i > index) {
                    state.markTransitionComplete(entry)
                }
            }
        }
    }
}
