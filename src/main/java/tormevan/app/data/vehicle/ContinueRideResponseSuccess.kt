/*
 * Moshi-parsed continue-ride success body, an ApiResponse whose nullable status defaults to null
 * when absent.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import response.ApiResponse

@JsonClass(generateAdapter = true)
data class ContinueRideResponseSuccess(
    @Json(name = "status") val status: Int? = null,
) : ApiResponse
