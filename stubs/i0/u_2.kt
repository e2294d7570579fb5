// Stand-in for Compose animation's AnimatedContentTransitionScope under the minifier's name (i0.u_2).
package i0

typealias u_2<S> = androidx.compose.animation.AnimatedContentTransitionScope<S>
