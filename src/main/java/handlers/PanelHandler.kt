/*
 * A single-method fun interface, so callers can pass a lambda as the panel's action.
 */
package handlers

/**
 * What the ride screen's panel (widgets.RideWidgets.panel) does when its action is pressed. Written
 * from its caller (unnamed.RideComposableLambda, kind 6): the first commit lacks it.
 */
fun interface PanelHandler {
    fun onAction()
}
