// Stand-in for Compose animation's FiniteAnimationSpec<IntOffset> (a slide's spec) under the minifier's name app.support.screen.x0_2.
package app.support.screen

typealias x0_2 = androidx.compose.animation.core.FiniteAnimationSpec<*>
