package tormevan.app.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is required and non-null; price is read from the JSON key price_info, so a missing
 * key throws when parsing.
 */
@JsonClass(generateAdapter = true)
data class Addon(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "price_info") val price: String,
    @Json(name = "description") val description: String,
) : Serializable {
    /** The addon's title, under the name the Compose version's addons sheet reads. */
    val name: String get() = title
}
