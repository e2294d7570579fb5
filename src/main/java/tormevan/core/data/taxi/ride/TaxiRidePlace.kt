/*
 * Holds a ride place's title and map coordinates, read and written as JSON and passable as a Java
 * Serializable.
 */
package tormevan.core.data.taxi.ride

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import tormevan.core.data.map.Coordinates

@JsonClass(generateAdapter = true)
data class TaxiRidePlace(
    @Json(name = "title")
    val title: String,
    @Json(name = "coordinates")
    val coordinates: Coordinates
) : Serializable
