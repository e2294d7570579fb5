package app.resources

import app.screens.ScreenDestination

/**
 * The Compose version's screens as its analytics name them. Written from its caller
 * (app.taxi.nav.TaxiRideHandler): the first commit lacks it.
 */
object Analytics {
    /** The rating screen a taxi ride opens when it ended. */
    @JvmField val rateRideDestination = ScreenDestination("rateRideRoute/{argumentPlaceholder}")
}
