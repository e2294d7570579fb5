package tormevan.app.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import responses.TaxiGetStatusResponse

// Success response
@JsonClass(generateAdapter = true)
data class TaxiGetStatusResponseSuccess(
    @Json(name = "is_available") val isAvailable: Boolean
): TaxiGetStatusResponse
