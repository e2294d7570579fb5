/*
 * The route's content is a static field set to RouteContent.NONE, so nothing is rendered.
 */
package changelanguage

import root.RouteContent

/** The changeLanguageRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object ChangeLanguageContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
