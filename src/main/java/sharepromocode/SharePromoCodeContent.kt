/*
 * Supplies the route's content as a shared constant field that the navigation graph reads, set to
 * RouteContent.NONE.
 */
package sharepromocode

import root.RouteContent

/** The sharePromoCodeRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object SharePromoCodeContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
