/*
 * Request body carrying one required string, serialized under the key "flow".
 */
package tormevan.rider.data.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportScreenBody(
    @Json(name = "flow") val flow: String
)
