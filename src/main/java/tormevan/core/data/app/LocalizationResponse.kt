package tormevan.core.data.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The translations of one language, by key, as the backend answers a language change.
 */
@JsonClass(generateAdapter = true)
data class LocalizationResponse(
    @Json(name = "language") val language: String,
    @Json(name = "translations") val translations: Map<String, String>,
)
