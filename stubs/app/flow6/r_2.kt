// Stand-in for Compose animation's AnimatedContentScope under the minifier's name (app.flow6.r_2), as i0.r_2.
package app.flow6

typealias r_2 = androidx.compose.animation.AnimatedContentScope
