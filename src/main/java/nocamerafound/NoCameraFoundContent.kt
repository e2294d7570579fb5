/*
 * Exposes one static constant, via @JvmField, for the navigation graph's no-camera route.
 */
package nocamerafound

import root.RouteContent

/** The noCameraFoundRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object NoCameraFoundContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
