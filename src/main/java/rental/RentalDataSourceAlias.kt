package rental

/** The rental requests under the name the calendar's view model imports. */
typealias RentalDataSource = datasource.RentalDataSource
