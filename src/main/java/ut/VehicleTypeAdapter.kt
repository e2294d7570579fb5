/*
 * Shows vehicle types as a RecyclerView of plain TextViews, putting a check mark before the
 * selected ones and sending taps to the toggle callback and long presses to the single-select
 * callback. The adapter never changes a selection itself: the callbacks change state elsewhere,
 * and a new list must be pushed in through updateServiceTypes to show it. That list comes either
 * as ready items or as bare names that all start unmarked, and applySelectedVehicleTypes builds
 * the ready items from the offered types and the current selection.
 */
package ut

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.maxmotion.gourban.app.R

/**
 * The filter's vehicle types, each marked when the map shows it: a tap on a type adds it to the
 * shown ones or takes it away ([onToggle]), a long press shows just that type ([onSelect]).
 */
class VehicleTypeAdapter(
    private val onSelect: (String) -> Unit,
    private val onToggle: (String) -> Unit,
) : RecyclerView.Adapter<VehicleTypeAdapter.Holder>() {

    /** A vehicle type of the filter and whether it is among the shown ones. */
    data class VehicleTypeItem(val name: String, val isSelected: Boolean)

    /**
     * The list is replaced as a whole and never changed in place; bind reads it by position.
     */
    private var items: List<VehicleTypeItem> = emptyList()

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    fun updateServiceTypes(types: List<VehicleTypeItem>) {
        items = types
        /**
         * Whole-list refresh with no diffing, so every visible row binds again.
         */
        notifyDataSetChanged()
    }

    /** The types with none marked. */
    @JvmName("updateServiceTypeNames")
    fun updateServiceTypes(types: List<String>) = updateServiceTypes(types.map { VehicleTypeItem(it, false) })

    /**
     * The layout's root must itself be a TextView, otherwise the cast fails when a row is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.map_filter_vehicle_type, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // A selected row reads as a check mark, a space and the name, for example "✓ car"; an
        // unselected row shows the bare name.
        holder.name.text = if (item.isSelected) "\u2713 ${item.name}" else item.name
        // The listeners capture this item's name and are set again on every bind, so a recycled
        // holder always acts on its current row.
        holder.itemView.setOnClickListener { onToggle(item.name) }
        // Returning true consumes the long press, so it is not also taken as a tap.
        holder.itemView.setOnLongClickListener { onSelect(item.name); true }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Items are marked by string equality. For types [car, bike] and names [bike, bus], car is
     * unmarked and bike is marked; bus is dropped because only types produce rows.
     */
    companion object {
        /** The offered [types], each marked when [names] holds it. */
        fun applySelectedVehicleTypes(types: List<String>, names: List<String>): List<VehicleTypeItem> =
            types.map { VehicleTypeItem(it, it in names) }
    }
}
