package zones

import android.location.Location
import app.data.remote.VehicleApi
import tormevan.app.data.vehicle.ParkingPlacesResponse
import tormevan.app.data.vehicle.ReservedVehicleResponse
import tormevan.rider.data.vehicle.VehiclesResponse

/** The map data (vehicles, parking places, the rider's reservation) the sharing map works from. */
class MapDataRepository(private val vehicleApi: VehicleApi) {

    /** The vehicles around [location] (all the fleet's without one) in fleet [fleetId]. */
    suspend fun vehicles(location: Location?, fleetId: Int): VehiclesResponse =
        vehicleApi.getVehicles(location?.longitude, location?.latitude, ((location?.time ?: 0L) / 1000).toInt(), fleetId)

    suspend fun parkingPlaces(fleetId: Int): ParkingPlacesResponse = vehicleApi.getParkingPlaces(fleetId)

    suspend fun reservedVehicle(fleetId: Int): ReservedVehicleResponse = vehicleApi.getActiveReservation(fleetId)
}
