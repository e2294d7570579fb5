/*
 * Wraps one required has_next boolean read from a JSON page object.
 */
package tormevan.app.data.ridehistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Page(
    @Json(name = "has_next") val hasNext: Boolean,
)
