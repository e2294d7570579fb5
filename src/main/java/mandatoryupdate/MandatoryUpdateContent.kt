/*
 * Exposes one constant, as a static @JvmField, for the navigation graph's mandatory update route.
 */
package mandatoryupdate

import root.RouteContent

/** The mandatoryUpdateRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object MandatoryUpdateContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
