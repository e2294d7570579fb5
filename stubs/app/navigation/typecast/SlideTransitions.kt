// Compose navigation's slide transitions as the tutorial's routes call them: into or out of the container towards a direction by its index (as withMode/withModeAlt).
package app.navigation.typecast

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

fun AnimatedContentTransitionScope<*>.slideIn(direction: Int): EnterTransition = withMode(this, direction)

fun AnimatedContentTransitionScope<*>.slideOut(direction: Int): ExitTransition = withModeAlt(this, direction)
