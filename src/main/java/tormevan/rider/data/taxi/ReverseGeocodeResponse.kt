/*
 * Holds a reverse-geocode result as an optional title and an optional token, both defaulting to
 * null.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ReverseGeocodeResponse(
    @Json(name = "title") public val title: String? = null,
    @Json(name = "token") public val token: String? = null,
)
