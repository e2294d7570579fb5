package app.taxi.nav

import tormevan.app.data.app.RiderSettings

/**
 * The extra stops a taxi route may have, which the where-to screen offers (TaxiWhereToGoArgs), as the
 * taxi map reads it from the rider settings. This version's settings carry no such limit, so a route
 * has no extra stops.
 */
val RiderSettings.taxiWhereToGoArg: Int
    get() = 0
