/*
 * Describes an entry with a required id, title and image URL. Price, waitingTime, token and
 * isActive fall back to "-", "", "" and false when omitted.
 */
package tormevan.app.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxiClass(
  @Json(name = "id") val id: Int,
  @Json(name = "title") val title: String,
  @Json(name = "image_url") val imageUrl: String,

  @Json(name = "price") val price: String = "-",
  @Json(name = "waiting_time") val waitingTime: String = "",
  @Json(name = "token") val token: String = "",

  @Json(name = "is_active") val isActive: Boolean = false
) {
  /** The class's waiting time, as the map's label shows it. */
  val etaText: String get() = waitingTime
}
