/*
 * Gives scanCodeRoute the shared RouteContent.NONE, which draws nothing for any scope or entry.
 */
package scancode

import root.RouteContent

/** The scanCodeRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object ScanCodeContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
