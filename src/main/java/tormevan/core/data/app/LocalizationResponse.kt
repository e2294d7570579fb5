package tormevan.core.data.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import localization.LocalizationEntry

/**
 * The translations of one language, by key, as the backend answers a language change.
 */
@JsonClass(generateAdapter = true)
data class LocalizationResponse(
    @Json(name = "language") val language: String,
    @Json(name = "translations") val translations: Map<String, String>,
) {
    /** Identifies this set of translations; saved once they are stored. */
    val localizationHash: String
        get() = Integer.toHexString(translations.hashCode())

    /** The translations as entries, in the response's order. */
    fun localizations(): List<LocalizationEntry> = translations.map { (key, value) -> LocalizationEntry(key, value) }
}
