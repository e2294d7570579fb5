/*
 * The route's content is a static field set to RouteContent.NONE, so nothing is rendered.
 */
package canceltaxiride

import root.RouteContent

/** The cancelTaxiRideRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object CancelTaxiRideContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
