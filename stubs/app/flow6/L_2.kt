// Stand-in for Compose animation's AnimatedVisibilityScope under the minifier's name app.flow6.L_2.
package app.flow6

typealias L_2 = androidx.compose.animation.AnimatedVisibilityScope
