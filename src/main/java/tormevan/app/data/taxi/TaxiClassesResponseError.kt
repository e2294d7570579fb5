/*
 * Carries a message title and message text, each empty when absent, as the imported ApiError type.
 */
package tormevan.app.data.taxi

import responses.TaxiClassesResponse as ApiError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxiClassesResponseError(
  @Json(name = "message_title") val title: String = "",
  @Json(name = "message") val message: String = "",
) : ApiError
