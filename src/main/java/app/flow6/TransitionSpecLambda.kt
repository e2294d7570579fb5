/*
 * Returns Compose animation values for one visibility change, taken from a given enter and exit
 * transition pair. Kinds 0 and 2 receive a transition segment and return an animation spec; kinds
 * 1 and 3 receive a single EnterExitState and return a target float. Both transitions are cast to
 * their Impl classes to read their data, and any missing fade or scale entry falls back to a
 * default value.
 */
package app.flow6

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.EnterTransitionImpl
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExitTransitionImpl
import androidx.compose.animation.b_2
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition

/**
 * Picks the fade (kinds 0, 1) or scale (kinds 2, 3) animation spec or target value
 * of the enter and exit transitions for an enter/exit state.
 */
class TransitionSpecLambda(
    @JvmField val transitionState: EnterTransition,
    @JvmField val stateHolder: ExitTransition,
    @JvmField val kindSelector: Int,
) : Function1<Any?, Any?> {

    /**
     * Only PreEnter to Visible reads the enter transition, and only Visible to PostExit reads the
     * exit transition. Any other pair, such as PostExit to Visible, gets b_2.b, as does a
     * transition without the matching entry.
     */
    fun selectTransitionEffect(segment: Transition.Segment<EnterExitState>): FiniteAnimationSpec<Float> {
        when (kindSelector) {
            0 -> {
                return if (with(segment) { EnterExitState.PreEnter isTransitioningTo EnterExitState.Visible }) {
                    (transitionState as EnterTransitionImpl).data.fade?.animationSpec ?: b_2.b
                } else if (with(segment) { EnterExitState.Visible isTransitioningTo EnterExitState.PostExit }) {
                    (stateHolder as ExitTransitionImpl).data.fade?.animationSpec ?: b_2.b
                } else {
                    b_2.b
                }
            }
            else -> {
                return if (with(segment) { EnterExitState.PreEnter isTransitioningTo EnterExitState.Visible }) {
                    (transitionState as EnterTransitionImpl).data.scale?.animationSpec ?: b_2.b
                } else if (with(segment) { EnterExitState.Visible isTransitioningTo EnterExitState.PostExit }) {
                    (stateHolder as ExitTransitionImpl).data.scale?.animationSpec ?: b_2.b
                } else {
                    b_2.b
                }
            }
        }
    }

    /**
     * Visible always gives 1.0f, and a missing entry also gives 1.0f. For example, an enter fade
     * with alpha 0.0 gives 0.0 for PreEnter.
     */
    fun selectTransitionScale(state: EnterExitState): Float {
        when (kindSelector) {
            1 -> {
                return when (state) {
                    EnterExitState.PreEnter -> (transitionState as EnterTransitionImpl).data.fade?.alpha ?: 1.0f
                    EnterExitState.Visible -> 1.0f
                    EnterExitState.PostExit -> (stateHolder as ExitTransitionImpl).data.fade?.alpha ?: 1.0f
                }
            }
            else -> {
                return when (state) {
                    EnterExitState.PreEnter -> (transitionState as EnterTransitionImpl).data.scale?.scale ?: 1.0f
                    EnterExitState.Visible -> 1.0f
                    EnterExitState.PostExit -> (stateHolder as ExitTransitionImpl).data.scale?.scale ?: 1.0f
                }
            }
        }
    }

    /**
     * Negative kinds and kinds above 2 get the scale value, just like kind 3.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kindSelector) {
            0 -> selectTransitionEffect(p1 as Transition.Segment<EnterExitState>)
            1 -> selectTransitionScale(p1 as EnterExitState)
            2 -> selectTransitionEffect(p1 as Transition.Segment<EnterExitState>)
            else -> selectTransitionScale(p1 as EnterExitState)
        }
    }
}
