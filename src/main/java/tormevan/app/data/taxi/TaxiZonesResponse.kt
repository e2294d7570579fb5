/*
 * Data holder for the list of operational taxi zones, defaulting to an empty list.
 */
package tormevan.app.data.taxi

import api.ApiResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxiZonesResponse(
    @Json(name="zones") val zones: List<TaxiOperationalZone> = emptyList()
) : ApiResponse
