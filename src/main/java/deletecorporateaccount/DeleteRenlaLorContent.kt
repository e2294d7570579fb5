/*
 * Holds the deleteRenlaLorRoute's content as RouteContent.NONE, exposed as a static Java field.
 */
package deletecorporateaccount

import root.RouteContent

/** The deleteRenlaLorRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object DeleteRenlaLorContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
