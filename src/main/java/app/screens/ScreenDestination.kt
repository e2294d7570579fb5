package app.screens

/**
 * A screen of the Compose version as its analytics name it: its [route]. Written from its caller
 * (app.taxi.nav.TaxiRideHandler, through app.resources.Analytics): the first commit lacks it.
 */
data class ScreenDestination(val route: String)
