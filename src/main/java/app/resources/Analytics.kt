package app.resources

import app.screens.ScreenDestination

/**
 * The Compose version's screens as its analytics name them. Written from its caller
 * (app.taxi.nav.TaxiRideHandler): the first commit lacks it.
 */
object Analytics {
    /** The sharing flow, as the shared ride's start names it (app.ride2.StartSharedRideCoroutine). */
    @JvmField val module = "SHARING"

    /** The rating screen a taxi ride opens when it ended. */
    @JvmField val rateRideDestination = ScreenDestination("rateRideRoute/{argumentPlaceholder}")

    /** The screen the analytics track now (app.navigation4.fleetStateCoroutine reads it): none is tracked here. */
    @JvmField val current: ScreenDestination? = null
}
