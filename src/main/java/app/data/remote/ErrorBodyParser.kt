/*
 * Turns a raw error body string into a typed error object so callers can share one parser type for
 * several ride calls. Each instance is fixed to one target type by its caseIndex. It builds a JSON
 * adapter from the repository's prefs and hands it to RideScreenUtils.parseResponse together with
 * the string.
 */
package app.data.remote

import app.support2.RideScreenUtils
import tormevan.app.data.vehicle.ContinueRideResponseError
import tormevan.rider.data.vehicle.EndRideResponseError
import tormevan.rider.data.vehicle.StartRideResponseError
import tormevan.rider.data.vehicle.VehicleRingResponseError

// Parses an error response body into the error type selected by caseIndex.
class ErrorBodyParser(
    private val service: VehicleRepository,
    private val caseIndex: Int
) : (String?) -> Any? {

    /**
     * The adapter is rebuilt on every call, and a null body string is passed on as is.
     */
    override fun invoke(p1: String?): Any? {
        // Mapping: 0 gives ContinueRideResponseError; 1 and 2 both give EndRideResponseError; 3
        // gives VehicleRingResponseError; every other value, including negatives and 4 or more,
        // gives StartRideResponseError.
        return when(caseIndex) {
            0 -> RideScreenUtils.parseResponse(service.prefs.adapter(ContinueRideResponseError::class.java), p1) as ContinueRideResponseError?
            1, 2 -> RideScreenUtils.parseResponse(service.prefs.adapter(EndRideResponseError::class.java), p1) as EndRideResponseError?
            3 -> RideScreenUtils.parseResponse(service.prefs.adapter(VehicleRingResponseError::class.java), p1) as VehicleRingResponseError?
            else -> RideScreenUtils.parseResponse(service.prefs.adapter(StartRideResponseError::class.java), p1) as StartRideResponseError?
        }
    }
}
