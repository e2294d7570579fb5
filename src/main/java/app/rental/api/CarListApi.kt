package app.rental.api

import json.JsonAdapterFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The rental requests as the car list, calendar and zone map call them: [rentalApi] for the
 * endpoints, [decoder] for error bodies, and [rideState], the rider's current rental, which a call
 * that changes it refreshes; [dispatcher] is where the calls' fetchers run.
 */
class CarListApi(
    val rentalApi: RentalApi,
    val decoder: JsonAdapterFactory,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    val rideState = RideState()

    /** The current rental's type: "RENTAL" while the rider holds a booking, else null. */
    inner class RideState {
        @Volatile var type: String? = null

        suspend fun refresh() {
            type = if (rentalApi.currentRide().rental != null) "RENTAL" else null
        }
    }
}
