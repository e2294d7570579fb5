/*
 * Gives the tutorial route a fixed content value, RouteContent.NONE.
 */
package tutorial

import root.RouteContent

/** The tutorialRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object TutorialContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
