/*
 * Wraps the park_places list, which becomes an empty list when the name is absent.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingPlacesResponse(
    @Json(name = "park_places") val parkingPlaces: List<Parking> = emptyList(),
                                )
