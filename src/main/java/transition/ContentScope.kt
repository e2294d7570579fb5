package transition

/** The scope a navigation route's content runs in. */
typealias ContentScope = androidx.compose.animation.AnimatedContentScope
