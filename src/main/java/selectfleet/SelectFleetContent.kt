/*
 * Exposes the placeholder content as a static field the graph reads directly.
 */
package selectfleet

import root.RouteContent

/** The selectFleetRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object SelectFleetContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
