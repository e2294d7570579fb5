/*
 * Carries an optional title and token, each left null when the JSON omits it.
 */
package tormevan.app.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReverseGeocodeResponse(
  @Json(name = "title") val title: String? = null,
  @Json(name = "token") val token: String? = null,
)
