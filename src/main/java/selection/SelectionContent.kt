/*
 * Exposes the placeholder content as a static field the graph reads directly.
 */
package selection

import root.RouteContent

/** The selectionRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object SelectionContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
