/*
 * Holds one daily entry read from JSON: a localization key and its string value.
 */
package tormevan.app.data.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Daily(
    @Json(name = "localization_key")
    val localizationKey: String,
    @Json(name = "value")
    val value: String
)
