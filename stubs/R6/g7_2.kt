// Stand-in for Compose runtime's state and composable-lambda helpers under their minified name (mutableStateOf, rememberUpdatedState, derivedStateOf, rememberComposableLambda).
package R6

import H0.h0_2
import H0.l1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

object g7_2 {
    /** mutableStateOf(value, policy). */
    @JvmStatic fun C(value: Any?, policy: SnapshotMutationPolicy<Any?>): h0_2 = mutableStateOf(value, policy) as h0_2

    /** rememberUpdatedState: the same state across runs, holding the latest value. */
    @JvmStatic fun H(value: Any?, composer: Composer): h0_2 {
        var state = composer.rememberedValue()
        if (state !is h0_2) {
            state = mutableStateOf(value) as h0_2
            composer.updateRememberedValue(state)
        }
        state.value = value
        return state
    }

    /** derivedStateOf(calculation). */
    @JvmStatic fun q(calculation: () -> Any?): l1_2 = derivedStateOf(calculation) as l1_2

    /** rememberComposableLambda: the stand-in keeps no groups, so the lambda is used as it is. */
    @JvmStatic fun <T> n(composer: Composer, key: Int, block: T): T = block

    /** Transition.AnimatedContent in compiled form: the content (a compiled-form composable of its scope and state) for the transition's target state. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(transition: androidx.compose.animation.core.Transition<*>?, modifier: Any?, transitionSpec: Function1<*, *>?, alignment: Any?,
                     contentKey: Function1<*, *>?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        if (transition == null || content == null) return
        // Compose's Transition.AnimatedContent animates the given transition using transitionSpec,
        // contentAlignment and contentKey; this stub drops those and the modifier, and starts a
        // fresh AnimatedContent on the target state alone.
        androidx.compose.animation.AnimatedContent(transition.targetState) { state -> (content as Function4<Any?, Any?, Any?, Any?, Any?>)(this, state, composer, 0) }
    }
}
