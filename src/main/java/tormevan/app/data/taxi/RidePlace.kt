/*
 * Pairs a required title with coordinates, and Serializable lets instances pass through Java
 * serialization.
 */
package tormevan.app.data.taxi

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tormevan.app.data.map.Coordinates

@JsonClass(generateAdapter = true)
data class RidePlace(
  @Json(name = "title") val title: String,
  @Json(name = "coordinates") val coordinates: Coordinates,
) : Serializable
