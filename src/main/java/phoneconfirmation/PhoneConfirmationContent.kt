/*
 * Exposes the route's content as a static field, fixed to RouteContent.NONE, for Java callers.
 */
package phoneconfirmation

import root.RouteContent

/** The phoneConfirmationRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object PhoneConfirmationContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
