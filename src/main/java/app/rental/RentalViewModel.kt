package app.rental

/** The rental map's view model under the name its compiled-form steps use. */
typealias RentalViewModel = ZoneMapViewModel
