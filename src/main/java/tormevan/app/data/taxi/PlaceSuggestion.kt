package tormevan.app.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Same shape as Place plus a required subtitle; all five keys must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class PlaceSuggestion(
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "token")
    val token: String,
) : Serializable {
    /** The suggestion's title, under the name the request form's places step reads. */
    val name: String get() = title

    /** The suggestion's subtitle (its address), under the name the request form's places step reads. */
    val address: String get() = subtitle
}
