/*
 * Calls the vehicle repository's reportIssues with this screen's vehicle id and returns its
 * result.
 */
package app.ui.vehicleactions

class LoadVehicleSuspend(private val it: MoreVehicleActionsViewModel) {
    suspend operator fun invoke() =
        run {
            val v = it
            v.vehicleService.reportIssues(v.args.vehicleId)
        }
}
