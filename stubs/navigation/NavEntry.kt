// Stand-in for navigation's NavBackStackEntry as a navigator's listener hands it.
package navigation

class NavEntry(val destination: Destination)
