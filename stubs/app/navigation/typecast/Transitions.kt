// Shrinker-outlined helpers of the Compose navigation's transitions: a slide into or out of the container towards a direction given by its index (Left 0, Right 1, Up 2, Down 3, Start 4, End 5).
package app.navigation.typecast

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

fun withMode(scope: AnimatedContentTransitionScope<*>, direction: Int): EnterTransition =
    scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.entries[direction])

fun withModeAlt(scope: AnimatedContentTransitionScope<*>, direction: Int): ExitTransition =
    scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.entries[direction])
