/*
 * Gives the route's content slot the shared empty value, RouteContent.NONE.
 */
package taxicalendar

import root.RouteContent

/** The taxiCalendarRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object TaxiCalendarContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
