/*
 * Names the app's regions by their server key and maps a control flow's type to one of them.
 */
package app.resources

import app.screens.ScreenDestination

/**
 * The Compose version's screens as its analytics name them, and the app's regions by control flow
 * (the ride screen's state gate and the support screen's selection tag them, by [key]). Written
 * from its callers (app.taxi.nav.TaxiRideHandler, app.ride.StateGateCoroutine): the first commit
 * lacks it.
 */
enum class Analytics(val key: String) {
    /**
     * Each key equals the constant's name, so fromControlFlow matches on the same text the server
     * sends.
     */
    SHARING("SHARING"),
    RENTAL("RENTAL"),
    TAXI("TAXI"),
    BOOKING("BOOKING");

    /** The region's text, as the settings row shows it. */
    val text: String get() = key

    /**
     * Example: a ControlFlow whose type is "TAXI" gives TAXI. "taxi" or an unknown type gives
     * null, because the match is exact and case-sensitive. module holds the same text as
     * SHARING.key.
     */
    companion object {
        /** The sharing flow, as the shared ride's start names it (app.ride2.StartSharedRideCoroutine). */
        @JvmField val module = "SHARING"

        /** The rating screen a taxi ride opens when it ended. */
        @JvmField val rateRideDestination = ScreenDestination("rateRideRoute/{argumentPlaceholder}")

        /** The screen the analytics track now (app.navigation4.fleetStateCoroutine reads it): none is tracked here. */
        @JvmField val current: ScreenDestination? = null

        /** The region of [controlFlow]; null for one the app doesn't know. */
        fun fromControlFlow(controlFlow: tormevan.app.data.app.ControlFlow): Analytics? = entries.firstOrNull { it.key == controlFlow.type }
    }
}
