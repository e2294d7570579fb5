// Stand-in for Compose Navigation's destinations (ComposeNavigator.Destination, DialogNavigator.Destination and the bottom
// sheet navigator's): a route's destination with its arguments, its content and its four transitions.
package navgraph

import androidx.navigation.NavDestination

class RouteDestination(
    /** "composable", "dialog" or "bottomSheet": the navigator that shows the route. */
    navigatorName: String,
    route: String,
    val arguments: List<NamedArgument>,
    /** The composable content: (AnimatedContentScope, NavBackStackEntry), (NavBackStackEntry) or (ColumnScope, NavBackStackEntry), then composer and changed bits. */
    val content: Any,
    val enterTransition: Function1<*, *>? = null,
    val exitTransition: Function1<*, *>? = null,
    val popEnterTransition: Function1<*, *>? = null,
    val popExitTransition: Function1<*, *>? = null,
) : NavDestination(navigatorName) {
    init {
        this.route = route
        // Bare route hash, whereas Navigation's route setter hashes a prefixed form.
        this.id = route.hashCode()
    }
}
