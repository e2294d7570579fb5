/*
 * Holds the pricing and additional info string lists, each defaulting to empty when its key is
 * absent.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehiclePricingResponse(
    @Json(name = "pricing") val pricing: List<String> = emptyList(),
    @Json(name = "additional_info") val additionalInfo: List<String> = emptyList()
)
