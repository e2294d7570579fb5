/*
 * Exposes the route's content as the shared RouteContent.NONE value.
 */
package addoninfo

import root.RouteContent

/** The addonInfoRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object AddonInfoContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
