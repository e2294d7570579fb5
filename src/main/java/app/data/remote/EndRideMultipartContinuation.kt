/*
 * Builds the given multipart builder only at call time and posts the result as the raw end-ride
 * body.
 */
package app.data.remote

import okhttp3.MultipartBody

suspend fun VehicleRepository.endRideMultipart(body: MultipartBody.Builder) = this.api.endRideBody(body.build())
