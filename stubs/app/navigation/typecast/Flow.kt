// Compose navigation's slide transitions under the minifier's facade app.navigation.typecast.Flow, as route option lambdas call them: into or out of the container towards a direction by its index.
package app.navigation.typecast

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

object Flow {
    fun enterTransition(scope: AnimatedContentTransitionScope<*>, direction: Int): EnterTransition = withMode(scope, direction)

    fun exitTransition(scope: AnimatedContentTransitionScope<*>, direction: Int): ExitTransition = withModeAlt(scope, direction)
}
