// Stand-in for Compose animation's AnimatedContentTransitionScopeImpl under the minifier's name: a() is the initial
// state, c() the target state; e and f tell whether a slide direction (its ordinal) goes left or right in this layout direction.
package app.flow6

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.ui.unit.LayoutDirection

/**
 * The layout direction is fixed when built and is left to right unless given; Compose's scope
 * follows the composition's direction.
 */
class A_2<S>(override val initialState: S, override val targetState: S, private val layoutDirection: LayoutDirection = LayoutDirection.Ltr) :
    AnimatedContentTransitionScope<S> {
    fun a(): S = initialState
    fun c(): S = targetState
    fun e(direction: Int): Boolean = direction == SlideDirection.Left.ordinal ||
        (direction == SlideDirection.Start.ordinal && layoutDirection == LayoutDirection.Ltr) ||
        (direction == SlideDirection.End.ordinal && layoutDirection == LayoutDirection.Rtl)
    fun f(direction: Int): Boolean = direction == SlideDirection.Right.ordinal ||
        (direction == SlideDirection.Start.ordinal && layoutDirection == LayoutDirection.Rtl) ||
        (direction == SlideDirection.End.ordinal && layoutDirection == LayoutDirection.Ltr)
}
