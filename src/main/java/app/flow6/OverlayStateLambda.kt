package app.flow6

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectScope

/**
 * Kind 0 tests whether a value differs from the transition's target state;
 * the other kinds build the dispose result for the transition.
 */
class OverlayStateLambda(
    @JvmField val transitionState: Transition<*>,
    @JvmField val kindSelector: Int,
) : Function1<Any?, Any?> {

    /**
     * Kinds 1 and everything else both end up calling j0.v0_2: kind 1 passes 0 and every other
     * non-zero kind passes 1.
     */
    override fun invoke(p1: Any?): Any? {
        when (kindSelector) {
            0 -> {
                // True while the value differs from the target, for example before the transition
                // reaches it.
                return p1 != transitionState.targetState
            }
            1 -> {
                // The cast checks that the argument is a DisposableEffectScope; the scope itself
                // is not used after that.
                val scope = p1 as DisposableEffectScope
                return if (kindSelector == 1) j0.v0_2(transitionState, 0) else j0.v0_2(transitionState, 1)
            }
            else -> {
                val scope = p1 as DisposableEffectScope
                return if (kindSelector == 1) j0.v0_2(transitionState, 0) else j0.v0_2(transitionState, 1)
            }
        }
    }
}
