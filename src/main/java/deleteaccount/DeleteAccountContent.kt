/*
 * Holds the delete-account route's content as RouteContent.NONE, exposed as a static Java field.
 */
package deleteaccount

import root.RouteContent

/** The deleteAccountRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object DeleteAccountContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
