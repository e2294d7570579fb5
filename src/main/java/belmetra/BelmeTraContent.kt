/*
 * Holds the route's drawing block as a static field; each render calls LocationPermissionScreen
 * and passes the composer through.
 */
package belmetra

import root.RouteContent

/** The belmeTraRoute's content (written from the navigation graph): the location permission sheet. */
object BelmeTraContent {
    @JvmField
    val content: Any = RouteContent { composer -> app.support2.ScreenHelpers.LocationPermissionScreen(null, composer, 0, 1) }
}
