/*
 * A response carrying an optional flow name that defaults to null when absent.
 */
package tormevan.rider.data.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentFlowResponse(
    @Json(name = "flow") val flow: String? = null
)
