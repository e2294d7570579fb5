/*
 * Wraps the shared error dialog screen in a content lambda and passes it the composer it is drawn
 * with.
 */
package nointernet

import root.RouteContent

/** The noInternetRoute's content (written from the navigation graph): the no-internet dialog. */
object NoInternetContent {
    @JvmField
    val content: Any = RouteContent { composer -> app.support2.ErrorDialogScreen(null, composer, 0, 1) }
}
