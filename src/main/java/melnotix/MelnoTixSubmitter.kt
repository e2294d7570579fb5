/*
 * Sends one damage report as a multipart form and returns the first value that the fetcher's
 * resultFlow emits. The vehicle id, description and photos are read from the view model when
 * invoked. The issue and the location are fixed when the submitter is built, so a submitter
 * reflects the state at the moment of submitting.
 */
package melnotix

import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.D_2
import app.network.fetch.ResponseFetcher as NetworkResource
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import vehicles.SubmitReportCall
import vehicles.SubmitReportResult

internal class MelnoTixSubmitter(
    private val viewModel: MelnoTixViewModel,
    private val issueId: Int,
    private val location: LatLng?,
) {
    suspend operator fun invoke(): Any? {
        val repository = viewModel.vehicleRepository
        val vehicleId = viewModel.args.vehicleId
        // An empty description is left out of the form instead of being sent as an empty field.
        val description = viewModel.description.value.ifEmpty { null }
        val photoFiles = viewModel.photos.value.filterNotNull()
        val longitude = location?.longitude
        val latitude = location?.latitude

        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("vehicle_id", vehicleId.toString())
            .addFormDataPart("issue_id", issueId.toString())
        description?.let { builder.addFormDataPart("description", it) }
        // Coordinates are sent only as a pair. Without a location, neither field is added.
        if (longitude != null && latitude != null) {
            builder.addFormDataPart("user_longitude", longitude.toString())
            builder.addFormDataPart("user_latitude", latitude.toString())
        }
        // Each non-null slot becomes its own "images" part under the same file name. For example,
        // slots [a, null, b] send two parts.
        photoFiles.forEachIndexed { _, file ->
            builder.addFormDataPart(
                name = "images",
                filename = "vehicle_report.jpg",
                body = file.asRequestBody("image/jpeg".toMediaTypeOrNull()),
            )
        }

        val call = SubmitReportCall(repository, builder, null)
        val result = SubmitReportResult(repository, null)
        // Only the first emission is awaited, and the suspending call returns as soon as it
        // arrives.
        return NetworkResource(call, repository.dispatcher, onFailure = result).resultFlow.first()
    }
}
