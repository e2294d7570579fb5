// Stand-in for navigation-compose's NavDestination as its navigator takes it.
package navigation

open class Destination(val route: String? = null)
