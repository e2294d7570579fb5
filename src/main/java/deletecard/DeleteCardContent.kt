/*
 * Holds the delete-card route's content as RouteContent.NONE, exposed as a static Java field.
 */
package deletecard

import root.RouteContent

/** The deleteCardRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object DeleteCardContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
