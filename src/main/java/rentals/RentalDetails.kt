package rentals

/** The rider's rental as the Compose version's rental screens show it: this version's rental. */
typealias RentalDetails = tormevan.app.data.rent.Rental
