/*
 * Wraps the list of rental zones; an object without "zones" yields an empty list.
 */
package tormevan.app.data.rent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentZonesResponse(
    @Json(name = "zones")
    val zones: List<RentZone> = emptyList()
)
