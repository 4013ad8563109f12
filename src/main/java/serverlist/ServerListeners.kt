/*
 * Holds the servers screen's view callbacks: a button listener chosen by kind, a tab listener that
 * sets the country filter, and a banner result handler. The first two change the fragment's shared
 * filter or sort state and then redraw through showCities, so the list always follows the latest
 * choice.
 */
package serverlist

import android.app.Activity
import android.view.View
import ads.BannerAdLoader
import com.example.vpn.ui.servers.ServersFragment
import com.google.android.material.tabs.TabLayout
import com.example.vpn.databinding.ServersBinding
import settings.ServerSortSettings

/**
 * The servers screen's buttons, by kind: 0 sort turns the list's order by city name around
 * (ServerSortSettings, as the Compose list reads it); 1 the premium server sheet's close icon
 * closes it.
 */
class ServerClickListener(
    private val activity: Activity,
    private val fragment: ServersFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The flag is process-wide, so the flipped order also holds the next time any list
                // is drawn.
                ServerSortSettings.sortAscending = !ServerSortSettings.sortAscending
                showCities(fragment)
            }
            else -> fragment.premiumSheet?.dismiss()
        }
    }
}

/** The filter's tabs: the chosen tab's country (or All) becomes the screen's selectedCity and the list follows it. */
class SearchWatcher(
    private val activity: Activity,
    private val fragment: ServersFragment,
    private val binding: ServersBinding
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // A tab without text is treated as the All tab.
        fragment.selectedCity = tab.text?.toString() ?: ALL_TAB
        showCities(fragment)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}

/**
 * The servers screen's banner result: a banner that did not load (or a premium user's, who gets
 * none) is taken out and its container hidden.
 */
class AdCallback(
    private val loader: BannerAdLoader,
    private val binding: ServersBinding,
    private val activity: Activity,
    private val fragment: ServersFragment
) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        // A successful load keeps the banner and its container as they are.
        if (!loaded) {
            loader.remove()
            binding.adViewContainer.visibility = View.GONE
        }
    }
}
