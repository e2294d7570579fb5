/*
 * Holds RouteContent.NONE as a static field, so the route has no drawing block.
 */
package carlist

import root.RouteContent

/** The carListRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object CarListContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
