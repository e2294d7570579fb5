/*
 * Packs the vehicle into a navigation action's arguments for the reserve dialog.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import app.maxmotion.gourban.app.R
import tormevan.app.data.vehicle.Vehicle

/** From the map to the dialog that reserves [vehicle]. */
data class ReserveVehicleAction(val vehicle: Vehicle) : NavDirections {
    override val actionId: Int get() = R.id.action_navigationDrawerFragment_to_reserveVehicleDialog
    /**
     * putSerializable takes a Serializable, so Vehicle must be one; the dialog reads it back under
     * "vehicle".
     */
    override val arguments: Bundle get() = Bundle().apply { putSerializable("vehicle", vehicle) }
}
