/*
 * Binds the join-fleet route to content that calls JoinFleetScreen; a null composer throws at the
 * !!.
 */
package joinfleet

import root.RouteContent

/** The joinFleetRoute's content (written from the navigation graph): the join fleet dialog. */
object JoinFleetContent {
    @JvmField
    val content: Any = RouteContent { composer -> app.ui.screens.JoinFleetScreen(null, composer!!, 0, 1) }
}
