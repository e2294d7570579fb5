package routing

/** Navigation's options under the name the Compose version's clicks take them (androidx.navigation.NavOptions). */
typealias NavOptions = androidx.navigation.NavOptions
