/*
 * Holds the route content that shows the code input screen, as a static field.
 */
package codeinput

import root.RouteContent

/** The codeInputRoute's content (written from the navigation graph): the code input sheet. */
object CodeInputContent {
    @JvmField
    val content: Any = RouteContent { tormevan.app.ui.screens.codeinput.CodeInputScreen() }
}
