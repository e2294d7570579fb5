/*
 * A single constant the navigation graph reads; @JvmField exposes it as a static field with no
 * getter.
 */
package locationrationale

import root.RouteContent

/** The locationRationaleRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object LocationRationaleContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
