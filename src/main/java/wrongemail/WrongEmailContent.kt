/*
 * Gives the wrong-email route a static content entry, RouteContent.NONE, so the route draws
 * nothing.
 */
package wrongemail

import root.RouteContent

/** The wrongEmailRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object WrongEmailContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
