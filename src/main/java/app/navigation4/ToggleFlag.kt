/*
 * Navigation options for opening the fleet selection route, so navigating there again reuses the
 * copy already on top.
 */
package app.navigation4

import androidx.navigation.NavOptionsBuilder

/** The fleet selection route's options (written from its caller, RouteNavigationFunction): one copy on top. */
object ToggleFlag {
    val selectFleetOptions: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
}
