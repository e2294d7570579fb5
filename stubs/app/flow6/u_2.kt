// Stand-in for Compose animation's AnimatedContentTransitionScope under the minifier's name.
package app.flow6

typealias u_2<S> = androidx.compose.animation.AnimatedContentTransitionScope<S>
