/*
 * Holds one string argument with a default value, converted to and from JSON by Moshi.
 */
package tormevan.app.ui.screens.belmetra

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BelmeTraArgs(
    val subtitleLocalizationKey: String = "alert_use_current_location"
)
