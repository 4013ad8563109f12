/*
 * Renders the servers screen from a list state. showState picks shimmer, list or placeholder, and
 * on success stores the filtered cities on the fragment, then rebuilds the country tabs and the
 * list. showCities is the shared final step, also called by the sort button and the tabs. It reads
 * the fragment's cities, selectedCity and selectedUid plus the sort flag, so those must be set
 * before it runs.
 */
package serverlist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation2.MainViewModel
import app.servers.state.ServersState
import com.example.vpn.ui.servers.ServersFragment
import serveradapter.ServersAdapter
import settings.ServerSortSettings

/** The filter's tab that keeps every city (the screen's selectedCity starts at it). */
const val ALL_TAB = "All"

/**
 * These read the fragment's delegates and cast their values; a cast throws if a delegate holds
 * another type.
 */
internal val ServersFragment.model get() = `viewModel$delegate`.value as MainViewModel
internal val ServersFragment.listAdapter get() = `adapter$delegate`.value as ServersAdapter

/**
 * The servers screen after a list state: loading shows the shimmer; a list keeps its cities
 * without the connected server (as the Compose list leaves it out), fills the filter's tabs (All,
 * then each country) and shows the cities; an error shows the placeholder.
 */
fun showState(fragment: ServersFragment, state: ServersState) {
    val binding = fragment.binding
    when (state) {
        is ServersState.Loading -> {
            binding.shimmerLay.visibility = View.VISIBLE
            binding.serversRv.visibility = View.GONE
            binding.placeHolderLay.visibility = View.GONE
        }
        is ServersState.Success -> {
            val connected = fragment.model.connectedServer
            // When nothing is connected, both sides compare against null, so only cities whose
            // ipaddress and port are both null are dropped.
            fragment.cities = state.servers.filterNot {
                it.ipaddress == connected?.ipaddress && it.port == connected?.port
            }
            showTabs(fragment)
            showCities(fragment)
        }
        is ServersState.Error -> {
            binding.shimmerLay.visibility = View.GONE
            binding.serversRv.visibility = View.GONE
            binding.placeHolderLay.visibility = View.VISIBLE
        }
        else -> {}
    }
}

/** The filter's tabs for the cities' countries, rebuilt only when those change; the chosen one stays chosen. */
private fun showTabs(fragment: ServersFragment) {
    val tabs = fragment.binding.serverRecyler
    // All always comes first, and each country follows once, in the order of first appearance. For
    // example, cities in France, Japan, France give All, France, Japan.
    val names = listOf(ALL_TAB) + fragment.cities.orEmpty().map { it.country }.distinct()
    val shown = (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text?.toString() }
    // Unchanged tabs are left alone, so the chosen tab is not reselected.
    if (shown == names) return
    // Read before the tabs are removed, because adding a tab to an empty TabLayout selects it and
    // fires any selection listener, which could overwrite selectedCity.
    val chosen = fragment.selectedCity
    tabs.removeAllTabs()
    names.forEach { tabs.addTab(tabs.newTab().setText(it)) }
    // A chosen country that is no longer present gives indexOf -1, which is coerced to 0, so the
    // All tab is selected.
    tabs.getTabAt(names.indexOf(chosen).coerceAtLeast(0))?.select()
}

/**
 * The cities the filter keeps (all, or the chosen country's), in ServerSortSettings' order by city
 * name as the Compose list sorts them; none shows the placeholder.
 */
fun showCities(fragment: ServersFragment) {
    val binding = fragment.binding
    val filter = fragment.selectedCity
    val kept = fragment.cities.orEmpty().filter { filter == ALL_TAB || it.country == filter }
    val sorted = if (ServerSortSettings.sortAscending) kept.sortedBy { it.city } else kept.sortedByDescending { it.city }
    val list = binding.serversRv
    // The layout manager and adapter are attached only on the first call; later calls just
    // resubmit.
    if (list.adapter == null) {
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = fragment.listAdapter
    }
    fragment.listAdapter.submit(sorted, fragment.selectedUid)
    binding.shimmerLay.visibility = View.GONE
    list.visibility = if (sorted.isEmpty()) View.GONE else View.VISIBLE
    binding.placeHolderLay.visibility = if (sorted.isEmpty()) View.VISIBLE else View.GONE
}
