/*
 * Builds the multipart end-ride form from the screen's arguments, the last location and the taken
 * photos, sends it through scooterApi.endRide and returns the first value that call emits. The
 * scooter id is always sent. Longitude, latitude and their timestamp are added together only when
 * coordinates exist. Each photo file becomes its own park_proof_files part.
 */
package app.ride.endphoto

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class EndRideUploadJob(
    val viewModel: EndRidePhotoViewModel,
    val latLng: LatLng?,
    val location: Location?,
) {
    suspend fun run(): Any? {
        val scooterId = viewModel.args.scooterId
        val latitude = latLng?.latitude
        val longitude = latLng?.longitude
        // Location time is in milliseconds, so integer division gives seconds: 12345 ms becomes
        // 12. Without a location the value is 0, but it is not sent.
        val locationTimestamp =
            ((location?.time ?: 0L) / 1000).toInt()
        val files = viewModel.photosState.value
        val scooterApi = viewModel.scooterApi

        return scooterApi.endRide(
            MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("scooter_id", scooterId.toString()).also {
                    // Both values are null together when latLng is null.
                    if (longitude != null && latitude != null) {
                        it.addFormDataPart("user_longitude", longitude.toString())
                            .addFormDataPart("user_latitude", latitude.toString())
                            .addFormDataPart(
                                "user_location_timestamp",
                                locationTimestamp.toString()
                            )
                    }
                }.also {
                    // Parts go out in list order, and all of them share one field name, one file
                    // name and the JPEG media type.
                    files.forEach { file ->
                        it.addFormDataPart(
                            "park_proof_files",
                            "park_proof_file.jpg",
                            file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                        )
                    }
                },
        ).first()
    }
}
