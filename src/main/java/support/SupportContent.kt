/*
 * Gives the route's content slot the shared empty value, RouteContent.NONE.
 */
package support

import root.RouteContent

/** The supportRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object SupportContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
