/*
 * Assigns this route's content slot the shared empty value RouteContent.NONE.
 */
package taxidriverinfo

import root.RouteContent

/** The taxiDriverInfoRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object TaxiDriverInfoContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
