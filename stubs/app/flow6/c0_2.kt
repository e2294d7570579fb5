// Stand-in for Compose animation's EnterTransition under the minifier's name (its companion's a is None).
package app.flow6

typealias c0_2 = androidx.compose.animation.EnterTransition
