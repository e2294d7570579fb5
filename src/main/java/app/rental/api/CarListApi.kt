/*
 * Wraps RentalApi for booking, model details and tracking whether the rider has a rental.
 * bookVehicle hands the request, dispatcher and an ErrorDecoder(0) to a ResponseFetcher and
 * returns its resultFlow. reserveVehicle calls the endpoint directly and suspends in the caller's
 * context. The inner RideState is the shared rental marker: refresh asks the server, while
 * saveCurrentRide reuses an answer already in hand, and both write the same volatile type.
 */
package app.rental.api

import json.JsonAdapterFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import tormevan.app.data.rent.ModelDetailsBody
import tormevan.app.data.rent.BookVehicleBody
import app.network.fetch.ResponseFetcher
import kotlinx.coroutines.flow.Flow
import tormevan.rider.data.rent.CurrentRideResponse
import tormevan.rider.data.vehicle.SelectedPaymentMethod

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

    /**
     * One marker per CarListApi; the zone steps and other callers reach it through this field.
     */
    val rideState = RideState()

    /** The current rental's type: "RENTAL" while the rider holds a booking, else null. */
    inner class RideState {
        // Volatile, so a value written by refresh on one thread is seen by readers on another.
        @Volatile var type: String? = null

        suspend fun refresh() {
            // Any answer with a rental sets "RENTAL"; if the request throws, the exception leaves
            // refresh and type keeps its old value.
            type = if (rentalApi.currentRide().rental != null) "RENTAL" else null
        }
    }

    /** Keeps the rental type of a current-ride answer that a caller already holds. */
    fun saveCurrentRide(response: CurrentRideResponse) {
        // Same rule as refresh, without a network request.
        rideState.type = if (response.rental != null) "RENTAL" else null
    }

    /**
     * Books a car of model [modelId] with [addons] for the range between the two zones; a refusal
     * (a 400 body) comes as the booking error. The payment method, seats and fleet are not part of
     * this version's booking body.
     */
    fun bookVehicle(
        startZoneId: Int, endZoneId: Int, startDate: String, endDate: String, modelId: Int, addons: List<Int>,
        paymentMethodId: String?, seats: Int?, fleetId: Int,
    ): Flow<Any?> = ResponseFetcher<Any?>(
        { rentalApi.bookVehicle(BookVehicleBody(startZoneId, endZoneId, startDate, endDate, modelId, addons)) },
        dispatcher,
        ErrorDecoder(0),
    ).resultFlow

    /** The model's details for the chosen zones and range; answers the payment method they name, if any. */
    suspend fun reserveVehicle(startZoneId: Int, endZoneId: Int, startDate: String, endDate: String, modelId: Int): SelectedPaymentMethod? =
        rentalApi.modelDetails(ModelDetailsBody(startZoneId, endZoneId, startDate, endDate, modelId, emptyList())).selectedPaymentMethod
}
