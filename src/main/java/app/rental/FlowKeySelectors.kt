package app.rental

import android.location.Location

/** Keys that the rental map's flows are told apart by. */
object FlowKeySelectors {
    /** Whether the rider's location is known: the rental map reacts when it becomes known. */
    val locationKey: (Location?) -> Any? = { it != null }
}
