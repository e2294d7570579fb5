/*
 * Click callback chosen by kind: kind 0 pops back to the where-to-go route, and any other kind
 * inserts an empty stop.
 */
package app.taxi.destination

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.input.TextFieldValue
import app.navigation2.PopBackStackUpTo

internal class WaypointButtonHandler(
    private val kind: Int,
    private val model: TaxiWhereToGoViewModel,
) : Function0<Unit> {
    override fun invoke() {
        handleClick()
    }

    fun handleClick() {
        val model = model
        when (kind) {
            0 -> {
                val dest = PopBackStackUpTo("taxiWhereToGoRoute/{argumentPlaceholder}", true)
                model.locationProvider.navigate(dest)
            }
            else -> {
                // Because the stop goes in at index 1, the list must already hold at least one
                // waypoint. The copy hands setWaypoints a new list.
                val waypoints = ArrayList(model.getWaypoints())
                val placeholder = model.placeholderPlace
                waypoints.add(1, placeholder)
                Snapshot.withMutableSnapshot {
                    model.setWaypoints(waypoints)
                }
                val newItem = PlaceListItem(TextFieldValue())
                // This keeps waypointItems lined up index by index with the waypoint list.
                model.waypointItems.add(1, newItem)
            }
        }
    }
}
