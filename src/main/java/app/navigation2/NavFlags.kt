package app.navigation2

/** The back stack entry that a Compose route's content receives, under the name the route hosts take. */
typealias NavFlags = androidx.navigation.NavBackStackEntry
