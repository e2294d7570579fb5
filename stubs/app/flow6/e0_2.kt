// Stand-in for Compose animation's ExitTransition under the minifier's name (its companion's a is None, b KeepUntilTransitionsFinished).
package app.flow6

typealias e0_2 = androidx.compose.animation.ExitTransition
