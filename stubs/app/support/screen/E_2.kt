// Stand-in for Compose animation's FiniteAnimationSpec under the minifier's name app.support.screen.E_2.
package app.support.screen

typealias E_2 = androidx.compose.animation.core.FiniteAnimationSpec<*>
