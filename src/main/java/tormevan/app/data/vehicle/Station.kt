/*
 * Moshi model for a docking station, mapping snake_case keys such as total_slots and
 * available_slots to properties. No property is nullable or has a default, and the class is marked
 * Serializable for Java serialization.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import tormevan.app.data.map.Coordinates

@JsonClass(generateAdapter = true)
data class Station(
    @Json(name = "id")
    val stationId: Int,
    @Json(name = "total_slots")
    val totalSlots: Int,
    @Json(name = "available_slots")
    val availableSlots: Int,
    @Json(name = "coordinates")
    val coordinates: Coordinates,
    @Json(name = "dock_station_configuration_id")
    val stationConfigurationId: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "types")
    val types: List<String>
) : Serializable
