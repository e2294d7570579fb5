package tormevan.app.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import responses.TaxiClassesResponse

@JsonClass(generateAdapter = true)
data class TaxiClassesResponseSuccess(
    @Json(name = "classes") val classes: List<TaxiClass> = emptyList(),
    @Json(name = "waypoints") val waypoints: List<List<Double>> = emptyList()
): TaxiClassesResponse
