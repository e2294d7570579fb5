/*
 * The route's content is a static field set to RouteContent.NONE, so nothing is rendered.
 */
package canceltaxibooking

import root.RouteContent

/** The cancelSelmeTraRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object CancelSelmeTraContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
