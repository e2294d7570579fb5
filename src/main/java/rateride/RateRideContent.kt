/*
 * Wraps the call to RateRideScreen in a RouteContent for the graph.
 */
package rateride

import root.RouteContent

/** The rateRideRoute's content (written from the navigation graph): the rating screen. */
object RateRideContent {
    @JvmField
    val content: Any = RouteContent { app.support2.ComposeScreensKt2.RateRideScreen() }
}
