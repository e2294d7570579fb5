/*
 * Pairs an integer id with coordinates; both are required and have no defaults.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tormevan.app.data.map.Coordinates

@JsonClass(generateAdapter = true)
data class Parking(
    @Json(name = "id") val id: Int,
    @Json(name = "coordinates") val coordinates: Coordinates,
                  )
