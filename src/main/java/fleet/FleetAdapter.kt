/*
 * A RecyclerView adapter over a list of fleets plus the chosen fleet's id. Either setter rebinds
 * every row, and a row press hands the bound fleet to the caller's callback without changing the
 * selection itself.
 */
package fleet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.maxmotion.gourban.app.R
import tormevan.app.data.user.Fleet

/** The rider's fleets, one row each (its title, else its name); the fleet ridden with is checked. A press chooses it ([onClick]). */
class FleetAdapter(private val onClick: (Fleet) -> Unit) : RecyclerView.Adapter<FleetAdapter.FleetViewHolder>() {

    var fleets: List<Fleet> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** The id of the fleet ridden with (0: none chosen). */
    var selectedId: Int = 0
        set(value) {
            field = value
            // The whole list is rebound because the previously and newly checked rows are not
            // tracked.
            notifyDataSetChanged()
        }

    class FleetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.requireViewById(R.id.fleetItemName)
        val check: View = itemView.requireViewById(R.id.fleetItemCheck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FleetViewHolder =
        FleetViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fleet_item, parent, false))

    override fun onBindViewHolder(holder: FleetViewHolder, position: Int) {
        val fleet = fleets[position]
        // A null title falls back to the name; for example, title null and name "City" shows City.
        holder.name.text = fleet.title ?: fleet.name
        // INVISIBLE keeps the check's space, so names stay aligned. With selectedId 0 no check
        // shows, unless a fleet itself has id 0.
        holder.check.visibility = if (fleet.id == selectedId) View.VISIBLE else View.INVISIBLE
        // The listener captures this row's fleet. selectedId is not updated here, so the caller
        // must set it for the check to move.
        holder.itemView.setOnClickListener { onClick(fleet) }
    }

    override fun getItemCount(): Int = fleets.size
}
