package app.rental.booking

import app.ui.UiEvent
import calendar.CalendarMonth

/** What the rental calendar tells its screen. */
sealed interface RentalTimeEvent2 : UiEvent {
    /** A day tapped while a booking is being extended: its day of month and its month. */
    data class DateSelected(val day: Pair<String, CalendarMonth>) : RentalTimeEvent2
}
