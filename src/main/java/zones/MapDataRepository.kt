/*
 * Wraps the vehicle API for the sharing map. Reads pass straight through. The two reservation
 * writes go through refusable, which turns an HTTP 400 that has a body into an ApiErrorException
 * carrying the parsed error response. Every other failure propagates unchanged.
 */
package zones

import android.location.Location
import app.data.remote.VehicleApi
import app.network.errors.ApiErrorException
import app.network.adapters.ResponseAdapter
import json.JsonAdapterFactory
import serialization.JsonBuilder
import retrofit2.HttpException
import tormevan.app.data.vehicle.CancelVehicleReservationResponse
import tormevan.app.data.vehicle.ParkingPlacesResponse
import tormevan.app.data.vehicle.ReserveVehicleResponse
import tormevan.app.data.vehicle.ReservedVehicleResponse
import tormevan.core.data.ErrorResponse
import tormevan.rider.data.vehicle.VehiclesResponse

/**
 * The map data (vehicles, parking places, the rider's reservation) the sharing map works from, and
 * the rider's reservation calls. A call the server refuses with an error body (HTTP 400) throws
 * [ApiErrorException] with that body, read as the app's fetcher reads it.
 */
class MapDataRepository(private val vehicleApi: VehicleApi) {

    /** The vehicles around [location] (all the fleet's without one) in fleet [fleetId]. */
    suspend fun vehicles(location: Location?, fleetId: Int): VehiclesResponse =
        vehicleApi.getVehicles(location?.longitude, location?.latitude, ((location?.time ?: 0L) / 1000).toInt(), fleetId)

    suspend fun parkingPlaces(fleetId: Int): ParkingPlacesResponse = vehicleApi.getParkingPlaces(fleetId)

    suspend fun reservedVehicle(fleetId: Int): ReservedVehicleResponse = vehicleApi.getActiveReservation(fleetId)

    /** Reserves vehicle [vehicleId] for the rider at [location]. */
    suspend fun reserve(vehicleId: Int, location: Location?): ReserveVehicleResponse =
        refusable { vehicleApi.reserveVehicle(vehicleId, location?.longitude, location?.latitude) }

    /** Ends the rider's reservation. */
    suspend fun cancelReservation(): CancelVehicleReservationResponse = refusable { vehicleApi.cancelVehicleReservation() }

    /**
     * Only HttpException is caught; any other exception from the call passes through untouched.
     */
    private suspend fun <T> refusable(call: suspend () -> T): T = try {
        call()
    } catch (e: HttpException) {
        // e.response() is null when the exception carries no response, and in that case body is
        // null too.
        val body = e.response()?.errorBody()?.string()
        // A 404, for example, or a 400 with no body, rethrows the original HttpException.
        if (e.code() != 400 || body == null) throw e
        // The error body is parsed with the app's own adapter setup, which adds ResponseAdapter,
        // before being wrapped.
        throw ApiErrorException(JsonAdapterFactory(JsonBuilder(2).add(ResponseAdapter)).adapter(ErrorResponse::class.java).fromJson(body))
    }
}
