package rentaldates

/** The rental's chosen dates under the name the calendar's view model imports. */
typealias RentalDatesState = rental.RentalDatesState
