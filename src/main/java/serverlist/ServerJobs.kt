/*
 * Holds the suspend blocks that the servers screen launches. One collects the view model's server
 * list while the screen is started, one reloads and shows the list, and one connects to the chosen
 * city and then leaves. Each renders through showState, and the connect block pops the screen only
 * after the connect step has returned.
 */
package serverlist

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import app.home.HomeScreenCoroutine
import com.example.vpn.ui.servers.ServersFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The servers screen's list, while the screen is started: each state of the view model's server
 * list is shown (showState).
 */
class UiCollector(private val fragment: ServersFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle starts the block each time the fragment reaches STARTED and cancels it
        // when the fragment falls below that, so nothing is shown while stopped. The call itself
        // suspends until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.model.servers.collect { showState(fragment, it) }
        }
    }
}

/**
 * The servers screen's reload: the list is checked again (refreshServers, as the Compose top bar's
 * refresh does) and fetched when none is held, then the list as it now stands is shown.
 */
class ServersFetcher(private val fragment: ServersFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = fragment.model
        // Both calls are awaited in this order, and the list's value is read only afterwards, so
        // the state shown is the one they left behind.
        model.refreshServers()
        model.fetchServers()
        showState(fragment, model.servers.value)
    }
}

/**
 * The servers screen's connect: the clicked city (selectedUid; none when it matches no city) is
 * selected and connected to as the Compose list's pick does (HomeScreenCoroutine), then the list is
 * left.
 */
class ServerConnector(
    private val fragment: ServersFragment,
    private val activity: FragmentActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If no cities are held or no uid matches, city is null, and that null is passed on to the
        // connect step.
        val city = fragment.cities?.find { it.uid == fragment.selectedUid }
        HomeScreenCoroutine(activity, fragment.model, city, activity, fragment.prefs).invoke(scope)
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
