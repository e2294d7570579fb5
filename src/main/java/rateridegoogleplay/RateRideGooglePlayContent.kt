/*
 * Sets the route's content to RouteContent.NONE, the same value that BelreVoLocationContent uses.
 */
package rateridegoogleplay

import root.RouteContent

/** The rateRideGooglePlayRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object RateRideGooglePlayContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
