/*
 * Ends the ride for this screen's vehicle through the vehicle repository.
 */
package app.ui.vehicleactions

class ReservationCheckSuspend(private val it: MoreVehicleActionsViewModel) {
    suspend operator fun invoke() {
        val v = it
        v.vehicleService.endRide(v.args.vehicleId)
    }
}
