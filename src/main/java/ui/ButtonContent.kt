package ui

/** The back stack entry a navigation route's content is shown for. */
typealias ButtonContent = androidx.navigation.NavBackStackEntry
