/*
 * Backs the station's vehicle lists. Callers replace the items and then notify the adapter, and
 * each bind fills one row's name and battery and sets its click listener.
 */
package stationdialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.maxmotion.gourban.app.R
import tormevan.app.data.vehicle.Vehicle
import tormevan.app.databinding.MapStationVehicleItemBinding

/** The vehicles docked at a station, by name and battery; a tap on one hands it to [onVehicleClick]. */
class VehicleAdapter(private val onVehicleClick: (Vehicle) -> Unit) : RecyclerView.Adapter<VehicleAdapter.Holder>() {
    /**
     * The list is not observed: assigning it alone does not redraw, so callers must notify the
     * adapter afterwards.
     */
    var items: List<Vehicle> = emptyList()

    class Holder(val binding: MapStationVehicleItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(MapStationVehicleItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.map_station_vehicle_item, parent, false)))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val vehicle = items[position]
        // A vehicle without a name shows its id instead.
        holder.binding.stationVehicleName.text = vehicle.name ?: vehicle.id.toString()
        // A null level gives an empty text, so a recycled row keeps no stale value; a level of 80
        // becomes "80%".
        holder.binding.stationVehicleBattery.text = vehicle.batteryLevel?.let { "$it%" } ?: ""
        holder.binding.root.setOnClickListener { onVehicleClick(vehicle) }
    }

    override fun getItemCount(): Int = items.size
}
