/*
 * Builds the caller's multipart form and sends it through api.reportVehicleIssue, returning the
 * result.
 */
package app.data.remote

import okhttp3.MultipartBody

suspend fun VehicleRepository.uploadMultipartSuspend(formBuilder: MultipartBody.Builder): Any? {
    val body = formBuilder.build()
    return api.reportVehicleIssue(body)
}
