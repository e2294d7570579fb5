// Stand-in for Compose animation's AnimatedContentScope (a composable destination's content receiver) under the name animation.AnimatedScope.
package animation

typealias AnimatedScope = androidx.compose.animation.AnimatedContentScope
