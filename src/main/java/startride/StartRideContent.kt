/*
 * Exposes the route's content as a static field that holds a shared handler instance.
 */
package startride

/** The startRideRoute's content (written from the navigation graph): the start ride screen. */
object StartRideContent {
    @JvmField
    val content: Any = app.startride.NavActionHandler.Instance
}
