/*
 * Gives the web view route a static content entry, RouteContent.NONE, so the route draws nothing.
 */
package webview

import root.RouteContent

/** The webViewRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object WebViewContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
