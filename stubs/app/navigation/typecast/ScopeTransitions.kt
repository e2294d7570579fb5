// Compose navigation's slide transitions under the minifier's facade app.navigation.typecast.ScopeTransitions: into (primary) or out of (secondary) the container towards a direction by its index.
package app.navigation.typecast

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

object ScopeTransitions {
    fun applyPrimary(scope: AnimatedContentTransitionScope<*>, direction: Int): EnterTransition = withMode(scope, direction)

    fun applySecondary(scope: AnimatedContentTransitionScope<*>, direction: Int): ExitTransition = withModeAlt(scope, direction)
}
