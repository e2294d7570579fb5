/*
 * Exposes the placeholder content as a static field the graph reads directly.
 */
package scanid

import root.RouteContent

/** The scanIdRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object ScanIdContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
