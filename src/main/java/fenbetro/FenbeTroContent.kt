/*
 * Sets the route's content to the shared empty RouteContent, so navigating there draws nothing.
 */
package fenbetro

import root.RouteContent

/** The fenbeTroRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object FenbeTroContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
