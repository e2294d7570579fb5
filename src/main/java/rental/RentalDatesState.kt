/*
 * Holds four independent MutableStateFlows, each null until set; collectors see every new value,
 * and writing a value equal to the current one emits nothing.
 */
package rental

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The rental's chosen pick-up and return, shared by the rental map, its sheet, the calendar and
 * the car list: [pickupDate]/[returnDate] as local date-times (`2024-05-01T10:30:00`), and the
 * ISO strings the requests last sent.
 */
class RentalDatesState {
    val pickupDate = MutableStateFlow<String?>(null)
    val returnDate = MutableStateFlow<String?>(null)
    val pickupDateISOString = MutableStateFlow<String?>(null)
    val returnDateISOString = MutableStateFlow<String?>(null)
}
