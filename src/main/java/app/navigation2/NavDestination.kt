package app.navigation2

/** A navigation command sent through [NavigationHost]; every command extends [Session]. */
typealias NavDestination = Session
