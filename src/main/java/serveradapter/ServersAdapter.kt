/*
 * Shows the server cities in a RecyclerView, one inflated row per city. submit replaces the whole
 * list and the selected uid, then redraws every row. Each bind reads the premium flag at that
 * moment, while the click callback is looked up only when a row is tapped.
 */
package serveradapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.BillingUtils
import com.example.vpn.R
import com.example.vpn.domain.model.ServerCities

/**
 * The servers screen's list: a row per city (its name and country), a PRO badge on a premium city
 * while the user is free and a mark on the chosen one, as the Compose list's rows show them. A tap
 * hands the row's uid to Callbacks.serverListener.
 */
class ServersAdapter : RecyclerView.Adapter<ServersAdapter.Row>() {
    private var cities: List<ServerCities> = emptyList()
    /**
     * Compared with each city's uid during binding. The empty start value marks no row unless some
     * city's uid is also empty.
     */
    private var selectedUid: String = ""

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each !! throws at row creation if server_item lacks that view.
         */
        val city: TextView = view.findViewById<TextView>(R.id.server_city)!!
        val country: TextView = view.findViewById<TextView>(R.id.server_country)!!
        val pro: View = view.findViewById<View>(R.id.server_pro)!!
        val selected: RadioButton = view.findViewById<RadioButton>(R.id.server_selected)!!
    }

    @Suppress("NotifyDataSetChanged")
    fun submit(cities: List<ServerCities>, selectedUid: String) {
        this.cities = cities
        this.selectedUid = selectedUid
        notifyDataSetChanged()
    }

    override fun getItemCount() = cities.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.server_item, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val server = cities[position]
        holder.city.text = server.city_name
        holder.country.text = server.country
        // The badge shows only for a premium city while BillingUtils reports a free user. The flag
        // is read at bind time, so a change shows only after the next submit or rebind.
        holder.pro.visibility = if (server.premium && !BillingUtils.isPremium) View.VISIBLE else View.GONE
        holder.selected.isChecked = server.uid == selectedUid
        // The listener is set again on every bind, so a recycled row always reports the city it
        // now shows. A null callback makes the tap do nothing.
        holder.itemView.setOnClickListener {
            @Suppress("UNCHECKED_CAST")
            (Callbacks.serverListener as ((String) -> Unit)?)?.invoke(server.uid)
        }
    }
}
