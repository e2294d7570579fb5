package months

/** A calendar month (calendar.CalendarMonth) under the name the calendar's view model imports. */
typealias CalendarMonth = calendar.CalendarMonth
