// Stand-in for Compose's Animatable: its state, its target, whether it runs and the bounds it clamps a value to.
package app.support.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class AnimatedValue(
    initial: Any?,
    val converter: VectorConverter,
    private val lowerBound: Comparable<Any?>? = null,
    private val upperBound: Comparable<Any?>? = null,
) {
    val state = AnimationValueState(converter, initial, null, Long.MIN_VALUE, Long.MIN_VALUE, false)
    val targetState: MutableState<Any?> = mutableStateOf(initial)
    val runningState: MutableState<Any?> = mutableStateOf(false)

    /** [value] held within the bounds. */
    fun clamp(value: Any?): Any? = when {
        lowerBound != null && lowerBound.compareTo(value) > 0 -> lowerBound
        upperBound != null && upperBound.compareTo(value) < 0 -> upperBound
        else -> value
    }

    companion object {
        /** The run is over: the animatable no longer runs. */
        @JvmStatic
        fun finish(animatable: AnimatedValue) {
            // Only the running flags are cleared here; Compose's Animatable also resets the
            // velocity and last frame time when a run ends.
            animatable.state.running = false
            animatable.runningState.value = false
        }
    }
}
