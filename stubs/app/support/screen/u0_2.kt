// Stand-in for Compose animation's Transition under the minifier's name app.support.screen.u0_2.
package app.support.screen

typealias u0_2 = androidx.compose.animation.core.Transition<*>
