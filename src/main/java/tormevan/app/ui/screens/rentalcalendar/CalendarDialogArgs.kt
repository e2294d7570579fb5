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
) {
    /** The rental's start, under the name the rental calendar reads. */
    val startDateTime: String get() = startDate

    /** The last date the rental may be extended to (none: a new booking), under the name the rental calendar reads. */
    val endDateTime: String? get() = rentalMaxExtensionDate
}
