/*
 * Starts a vehicle status request for the current location through BookingDialogs.launchRequest on
 * the view model's launcher. It passes the location query, the status handler and a reset of the
 * sheet flag.
 */
package app.ride2

import android.location.Location
import app.flow5.BookingDialogs
import kotlinx.coroutines.CoroutineScope

class LocationUpdateAction(
    private val viewModel: VehicleMapViewModel,
    private val scope: CoroutineScope,
    private val radius: Int,
    private val sharingCode: String,
    private val passengers: List<String>
) : () -> Unit {
    override fun invoke() {
        // A null value gives a null location, and any value that is not a Location throws
        // ClassCastException.
        val location = viewModel.locationSource.locationUpdates.value as Location?
        BookingDialogs.launchRequest(
            viewModel.launcher,
            scope,
            SetFirstFlagLambda(viewModel, null),
            SendLocationCoroutine2(viewModel, radius, location, sharingCode),
            VehicleStatusHandler(viewModel, sharingCode, passengers),
            null, ClearFlagsAction(viewModel, 1), 16
        )
    }
}
