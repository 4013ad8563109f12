/*
 * Keeps the split-tunnel app list for its screen. packages is the working list, and every edit
 * replaces it; publish then rebuilds the shown list and the select-all flag and emits them as
 * Success on packagesState. Nothing reaches storage until applyChanges. hasPendingChanges compares
 * the excluded package names as sets against the stored set, so order does not matter. The screen
 * observes tunnelEvents or packagesFlow, both read-only views of packagesState.
 */
package app.tunnel.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.AppPreferences
import com.example.vpn.domain.events.TunnelResponseEvents
import com.example.vpn.domain.model.AllPackagesModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import t9.G_2

/**
 * View model of the split-tunneling screen (VpnScreen names it SplitTunnelViewModel). The apps
 * left out of the tunnel are stored as the "non_tunneled_apps" set; the screen edits a working
 * copy in packages, and applyChanges stores it.
 */
class NotificationWorker(@JvmField var preferences: AppPreferences) : ViewModel() {

    val tag = "split_tunnel_tag"

    /**
     * Starts as Idle; publish only ever sets Success, even for an empty list.
     */
    val packagesState = MutableStateFlow<TunnelResponseEvents>(TunnelResponseEvents.Idle)
    val tunnelEvents: StateFlow<TunnelResponseEvents> = packagesState.asStateFlow()
    val packagesFlow: StateFlow<TunnelResponseEvents>
        get() = tunnelEvents

    /**
     * Every listed app with the selection being edited.
     */
    var packages: MutableList<AllPackagesModel> = mutableListOf()

    val searchQuery: MutableState<String> = mutableStateOf("")
    val isSearchActive: MutableState<Boolean> = mutableStateOf(false)
    val isAllSelected: MutableState<Boolean> = mutableStateOf(false)
    val allTunneled: MutableState<Boolean>
        get() = isAllSelected

    /**
     * Loads once, through LoadPackagesTask: only from Idle, listing on the IO dispatcher the apps
     * with a launcher entry, this app excepted.
     */
    fun loadPackages(context: Context) {
        G_2.u(viewModelScope, null, LoadPackagesTask(this, context, null), 3)
    }

    /**
     * Any edit of the query turns search on, even an empty or blank one; publish still shows the
     * full list then, because it filters only on a non-empty trimmed query.
     */
    fun onSearchQueryChange(query: String) {
        searchQuery.value = query
        isSearchActive.value = true
        publish()
    }

    /**
     * Leaves search with the query cleared, so the whole list shows again.
     */
    fun closeSearch() {
        searchQuery.value = ""
        isSearchActive.value = false
        publish()
    }

    /**
     * Flips the app in the working selection. The search flag only says which list the tap came
     * from; the app is found by its package either way.
     */
    fun togglePackage(item: AllPackagesModel, isSearchActive: Boolean) {
        // Matching is by packageName, so every entry with that name flips; entries are copied,
        // never changed in place.
        packages = packages.map {
            if (it.packageName == item.packageName) it.copy(isAppTunneled = !it.isAppTunneled) else it
        }.toMutableList()
        publish()
    }

    fun selectAllApps(context: Context, checked: Boolean) {
        // Overwrites every entry, including those hidden by the current search.
        packages = packages.map { it.copy(isAppTunneled = checked) }.toMutableList()
        publish()
    }

    /**
     * True when the working selection differs from the stored one; never before the list has
     * loaded.
     */
    fun hasPendingChanges(context: Context): Boolean =
        packagesState.value is TunnelResponseEvents.Success && exclusions() != storedExclusions()

    fun applyChanges(context: Context) {
        // Writes the excluded names; apply writes to disk later but updates the in-memory
        // preferences at once, so hasPendingChanges turns false right after.
        preferences.prefs.edit().putStringSet("non_tunneled_apps", exclusions()).apply()
    }

    private fun exclusions(): Set<String> =
        packages.filter { !it.isAppTunneled }.map { it.packageName }.toSet()

    /**
     * A missing key or a null result gives an empty set.
     */
    private fun storedExclusions(): Set<String> =
        preferences.prefs.getStringSet("non_tunneled_apps", setOf())?.toSet() ?: emptySet()

    /**
     * Shows the apps matching the query (by name or package, ignoring case) while searching;
     * select-all reflects the whole list.
     */
    private fun publish() {
        val query = searchQuery.value.trim()
        // Example: the query " NOTE " trims to NOTE and, with case ignored, keeps an app named
        // Notes.
        val shown = if (isSearchActive.value && query.isNotEmpty()) {
            packages.filter {
                it.appName.contains(query, ignoreCase = true) || it.packageName.contains(query, ignoreCase = true)
            }
        } else {
            packages.toList()
        }
        // Computed over packages, not the filtered list; an empty list counts as all selected,
        // since none finds no unticked entry.
        isAllSelected.value = packages.none { !it.isAppTunneled }
        packagesState.value = TunnelResponseEvents.Success(shown)
    }
}

typealias SplitTunnelViewModel = NotificationWorker
typealias AdListener2 = NotificationWorker

/** The flow behind a read-only state flow, as LoadPackagesTask reads it (here the flow itself). */
val <T> StateFlow<T>.a: StateFlow<T>
    get() = this
