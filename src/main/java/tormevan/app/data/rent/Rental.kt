/*
 * Holds one rental as read from JSON, with snake_case keys mapped to properties, and adds
 * read-only aliases that hand back those same values under other names.
 */
package tormevan.app.data.rent

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import tormevan.app.data.map.Coordinates

/**
 * Both zone titles default to null, so the constructor can be called without them; every other
 * parameter must be given, and vehicleMapIconUrl must be passed even though it may be null.
 */
@JsonClass(generateAdapter = true)
data class Rental(
    @Json(name = "id")
    val id: Int,

    @Json(name = "pick_up_date")
    val pickupDate: String,

    @Json(name = "return_date")
    val returnDate: String,

    @Json(name = "pick_up_zone_title")
    val pickupZoneTitle: String? = null,

    @Json(name = "return_zone_title")
    val returnZoneTitle: String? = null,

    @Json(name = "vehicle_id")
    val vehicleId: Int,

    @Json(name = "vehicle_model")
    val vehicleModel: RentVehicleModel,

    @Json(name = "coordinates")
    val coordinates: Coordinates,

    @Json(name = "vehicle_map_icon_url")
    val vehicleMapIconUrl: String?,

    @Json(name = "status")
    val status: String,
) : Serializable {
    /** The Compose version's names of the rental's model, dates and zones' titles. */
    val model: RentVehicleModel get() = vehicleModel
    /**
     * The start and end date and time aliases all return the raw pickup or return string
     * unchanged; none of them parses or splits it.
     */
    val startDate: String get() = pickupDate
    val endDate: String get() = returnDate
    val startTime: String get() = pickupDate
    val endTime: String get() = returnDate
    val startBadgeText: String? get() = pickupZoneTitle
    val endBadgeText: String? get() = returnZoneTitle
    /** A note, an extension and a time zone come in no rental of this version. */
    val note: String? get() = null
    val isExtended: Boolean get() = false
    val timeZone: String? get() = null
}
