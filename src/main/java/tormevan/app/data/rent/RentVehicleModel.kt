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
) {
    /** The Compose version's names: the model's features are its extras; its brand, category and description come in no answer of this version. */
    val features: List<String> get() = extras
    val brand: String? get() = null
    val category: String? get() = null
    val description: String? get() = null
    /** Whether the model's price depends on the zones and dates (its pricing is shown for them): this version prices every model so. */
    val hasLocationPricing: Boolean get() = true
}
