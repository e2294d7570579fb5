/*
 * Builds the default enter and exit animations for routes with Args: both slide toward the start
 * edge, so the new screen arrives from the end while the old one leaves toward the start.
 */
package app.ui.transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import app.routing.Args

// A screen's default transitions as the promo code routes call them (with the compiled default mask
// last): the new screen slides in from the end, the old one out towards the start. Written from its callers.

fun defaultEnterTransition(scope: AnimatedContentTransitionScope<Args>, defaults: Int): EnterTransition =
    scope.slideIntoContainer(SlideDirection.Start)

/**
 * Uses the same direction as the enter animation, so both screens move together like one push.
 */
fun defaultExitTransition(scope: AnimatedContentTransitionScope<Args>, defaults: Int): ExitTransition =
    scope.slideOutOfContainer(SlideDirection.Start)
