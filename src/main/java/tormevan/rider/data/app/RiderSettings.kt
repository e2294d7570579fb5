package tormevan.rider.data.app

/** The rider settings as the Compose version's files name them: this version's RiderSettings. */
typealias RiderSettings = tormevan.app.data.app.RiderSettings
