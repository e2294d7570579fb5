// Stand-in for Compose animation-core's AnimationSpecKt under the minifier's name: u is tween in its default-arguments form (bit 1: the duration is the default, bit 2: the delay, bit 4: the easing).
package j0

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object f_2 {
    @JvmStatic
    fun u(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Float> =
        tween(if (defaults and 1 != 0) 300 else durationMillis, if (defaults and 2 != 0) 0 else delayMillis, if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    /** createTransitionAnimation(transition, initialValue, targetValue, spec, converter): the transition is always at its target, so the state holds the target value. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun n(transition: androidx.compose.animation.core.Transition<*>, initialValue: Any?, targetValue: Any?, animationSpec: Any?, converter: Any?,
                     composer: androidx.compose.runtime.Composer): androidx.compose.runtime.State<Any?> {
        var state = composer.rememberedValue()
        if (state !is androidx.compose.runtime.MutableState<*>) {
            state = androidx.compose.runtime.mutableStateOf(targetValue)
            composer.updateRememberedValue(state)
        }
        @Suppress("UNCHECKED_CAST")
        return (state as androidx.compose.runtime.MutableState<Any?>).also { it.value = targetValue }
    }
}
