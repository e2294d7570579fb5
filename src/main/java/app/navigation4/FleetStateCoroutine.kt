/*
 * Stores a new mode in the fleet settings only when it differs from the mode already saved for the
 * current session type. SHARING sessions compare against sharedState and RENTAL sessions against
 * rentalState. Any other session type leaves storage untouched. When the values differ, storage
 * first gets a load holding 0, an empty string, -1 and null, and then a load holding the new mode.
 */
package app.navigation4

import app.fleet.FleetCapacityLoad
import app.fleet.FleetLocationLoad
import app.fleet.FleetPriceLoad
import app.fleet.FleetStatusLoad
import app.flow.FlowUtils.update
import app.resources.Analytics
import app.support2.RideScreenUtils.equalsNullSafe
import kotlinx.coroutines.flow.first

suspend fun fleetStateCoroutine(viewModel: GarraVexViewModel, mode: Int) {
    val sessionType = viewModel.session.type
    val b = Analytics.current
    var jc = equalsNullSafe(sessionType, "SHARING")
    if (jc) {
        val settings = viewModel.settings
        val source = settings.getSource()
        // first() suspends until the settings source emits, so the comparison always uses a stored
        // value.
        val a = source.first()
        val b2 = a.sharedState
        // Only reset and store the new value when the stored one differs
        jc = mode != b2
        if (jc) {
            val settings = viewModel.settings
            val storage = settings.getStorage()
            val fleetStatusLoad = FleetStatusLoad(0, "", -1, null)
            update(storage, fleetStatusLoad)
            val access2 = viewModel.settings
            val storage2 = access2.getStorage()
            val fleetLocationLoad = FleetLocationLoad(mode, null)
            update(storage2, fleetLocationLoad)
        }
    } else {
        val access3 = equalsNullSafe(sessionType, "RENTAL")
        if (access3) {
            val settings = viewModel.settings
            val source2 = settings.getSource()
            val a2 = source2.first()
            val b3 = a2.rentalState
            // If mode equals the stored rentalState, nothing is written. This mirrors the sharing
            // branch.
            val b2 = mode != b3
            if (b2) {
                val settings = viewModel.settings
                val storage = settings.getStorage()
                val fleetPriceLoad = FleetPriceLoad(0, "", -1, null)
                update(storage, fleetPriceLoad)
                val access2 = viewModel.settings
                val storage2 = access2.getStorage()
                val fleetCapacityLoad = FleetCapacityLoad(mode, null)
                update(storage2, fleetCapacityLoad)
            }
        }
    }
}
