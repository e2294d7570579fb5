/*
 * Holds the route's drawing block as a static field; each render calls BackendDialog and passes
 * the composer through.
 */
package backenddialog

import root.RouteContent

/** The backendDialogRoute's content (written from the navigation graph): the backend message dialog. */
object BackendDialogContent {
    @JvmField
    val content: Any = RouteContent { composer -> app.support2.BackendDialog(null, composer, 0, 1) }
}
