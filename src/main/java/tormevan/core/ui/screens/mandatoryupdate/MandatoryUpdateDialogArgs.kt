/*
 * Carries a single update link, read from and written to JSON by Moshi.
 */
package tormevan.core.ui.screens.mandatoryupdate

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MandatoryUpdateDialogArgs(
	val updateLink: String,
)
