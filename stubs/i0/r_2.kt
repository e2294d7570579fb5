// Stand-in for Compose animation's AnimatedContentScope under the minifier's name (i0.r_2).
package i0

typealias r_2 = androidx.compose.animation.AnimatedContentScope
