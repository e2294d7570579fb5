/*
 * Holds the route's content as a static field set to RouteContent.NONE, so there is no drawing
 * block.
 */
package calendar

import root.RouteContent

/** The calendarRoute's content (written from the navigation graph): the first commit doesn't hold the screen that builds the rental calendar sheet from its arguments, so it draws nothing. */
object CalendarContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
