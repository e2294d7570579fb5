/*
 * Reads the reserve dialog's vehicle argument out of a Bundle and holds it.
 */
package bu

import android.os.Bundle
import tormevan.app.data.vehicle.Vehicle

/** The reserve dialog's arguments (directions.ReserveVehicleAction): the vehicle to reserve. */
class VehicleHolder(val vehicle: Vehicle) {
    companion object {
        /** Reads the arguments; a missing vehicle throws. */
        fun create(bundle: Bundle): VehicleHolder {
            // A value of another type stored under "vehicle" fails the cast with a
            // ClassCastException rather than producing the missing-argument message.
            @Suppress("DEPRECATION")
            val vehicle = bundle.getSerializable("vehicle") as Vehicle? ?: throw IllegalArgumentException("Required argument \"vehicle\" is missing")
            return VehicleHolder(vehicle)
        }
    }
}
