package tormevan.app.ui.screens.rentalcalendar

import com.squareup.moshi.JsonClass

/**
 * Serialized with a generated adapter; rentalMaxExtensionDate may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class CalendarDialogArgs(
    val startDate: String,
    val endDate: String,
    val rentalMaxExtensionDate: String? = null,
)
