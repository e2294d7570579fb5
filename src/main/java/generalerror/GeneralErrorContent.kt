/*
 * The route's content runs GeneralErrorScreen each time its composable is drawn.
 */
package generalerror

import root.RouteContent

/** The generalErrorRoute's content (written from the navigation graph): the general error dialog. */
object GeneralErrorContent {
    @JvmField
    val content: Any = RouteContent { app.support2.GeneralErrorScreen() }
}
