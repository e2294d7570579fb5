// Compose animation's AnimatedContentScope (a navigation destination's content scope) under the minifier's name o0.C_2.
package o0

typealias C_2 = androidx.compose.animation.AnimatedContentScope
