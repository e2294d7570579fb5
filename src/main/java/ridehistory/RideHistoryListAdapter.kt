/*
 * Binds a list of RideHistory items to ride_history_item rows, filling the date, info and price
 * views and passing a tapped ride to onClick. The adapter reads [items] directly, so a caller that
 * changes the list must also notify the adapter.
 */
package ridehistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.maxmotion.gourban.app.R
import tormevan.app.data.ridehistory.RideHistory

/** The rider's past rides, one row each (date, what the ride was, its price); a press opens the ride ([onClick]). */
class RideHistoryListAdapter(
    val items: ArrayList<RideHistory>,
    private val onClick: (RideHistory) -> Unit,
) : RecyclerView.Adapter<RideHistoryListAdapter.RideViewHolder>() {

    class RideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * requireViewById throws when the layout lacks the id, so a missing view fails when the
         * holder is created rather than during binding.
         */
        val date: TextView = itemView.requireViewById(R.id.rideDate)
        val info: TextView = itemView.requireViewById(R.id.rideInfo)
        val price: TextView = itemView.requireViewById(R.id.ridePrice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RideViewHolder =
        RideViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ride_history_item, parent, false))

    override fun onBindViewHolder(holder: RideViewHolder, position: Int) {
        val ride = items[position]
        holder.date.text = ride.date
        holder.info.text = ride.info
        holder.price.text = ride.price
        // The listener captures this position's ride; a recycled holder gets a new listener on
        // every rebind.
        holder.itemView.setOnClickListener { onClick(ride) }
    }

    override fun getItemCount(): Int = items.size
}
