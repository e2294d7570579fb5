package tormevan.app.data.rent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property lacks a default, so the adapter rejects JSON that omits any of them or sends
 * null.
 */
@JsonClass(generateAdapter = true)
data class RentVehicleModel(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "price")
    val price: String,
    @Json(name = "pricing")
    val pricing: String,
    @Json(name = "extras")
    val extras: List<String>,
    @Json(name = "image_url")
    val imageUrl: String,
    /** Whether the rental map shows the cars of this model (set on the map, not sent). */
    @Transient val showAvailableCars: Boolean = false,
)
