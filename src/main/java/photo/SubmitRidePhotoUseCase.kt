/*
 * Builds one multipart form from the vehicle id, the optional location and the photo file, then
 * posts it through VehicleApi.endRideBody. It stores the returned EndRide in the trip store before
 * returning it.
 */
package photo

import android.location.Location
import app.data.remote.VehicleApi
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import tormevan.app.data.vehicle.EndRide
import ws.TripSessionStore

/**
 * Ends the ride on a vehicle with the parking photo: the rider's place and its time, the vehicle
 * and the picture go to the server in one form; the ended ride is kept as the trip's end
 * ([TripSessionStore]) for the screens that follow it.
 */
class SubmitRidePhotoUseCase(private val vehicleApi: VehicleApi, private val tripSessionStore: TripSessionStore) {

    suspend fun endRideWithPhoto(vehicleId: Int, location: Location?, photo: File): EndRide {
        // Fields go in this order: vehicle id, timestamp, coordinates only when a location exists,
        // then the photo; Location.time is in milliseconds and is sent in whole seconds, so
        // 12_345_678 ms gives "12345", and without a location the timestamp is "0".
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("scooter_id", vehicleId.toString())
            .addFormDataPart("user_location_timestamp", ((location?.time ?: 0L) / 1000).toString())
            .apply {
                location?.let {
                    addFormDataPart("user_longitude", it.longitude.toString())
                    addFormDataPart("user_latitude", it.latitude.toString())
                }
            }
            .addFormDataPart("photo", photo.name, photo.asRequestBody("image/jpeg".toMediaType()))
            .build()
        // The store is written only after the call returns; if endRideBody throws, nothing is
        // stored and the exception reaches the caller.
        return vehicleApi.endRideBody(form).also { tripSessionStore.endedRide.value = it }
    }
}
