/*
 * Binds a list of add-ons to rows that show each add-on's title and price through a view binding.
 * Items and limit are public fields set from outside, and setting items does not notify the
 * adapter, so the caller must trigger a refresh for the rows to change.
 */
package vehiclesheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.maxmotion.gourban.app.R
import ct.VehicleCardAddonBinding
import tormevan.app.data.vehicle.Addon

/** The vehicle card's list of the add-ons the vehicle offers, of which [limit] may be chosen. */
class AddonsAdapter : RecyclerView.Adapter<AddonsAdapter.Holder>() {
    var items: List<Addon> = emptyList()
    var limit: Int = 0

    class Holder(val binding: VehicleCardAddonBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(VehicleCardAddonBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.vehicle_card_addon, parent, false)))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val addon = items[position]
        holder.binding.addonTitle.text = addon.title
        /**
         * The price string is shown as given, with no formatting here.
         */
        holder.binding.addonPrice.text = addon.price
    }

    override fun getItemCount(): Int = items.size
}
