// Stand-in for Compose's Transition.TransitionAnimationState under the name transition.AnimationEntry: one animated value of a transition, its start and end values, animation and frame flags.
package transition

import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class AnimationEntry(
    var initialValue: Any?,
    var targetValue: Any?,
    val converter: TwoWayConverter<*, *>?,
    val transition: Owner,
) {
    var animation: TargetAnimation? = null
    var isFinished: Boolean = true
    var startOnNextFrame: Boolean = false

    /** The transition that owns the value: [refreshNeeded] asks it to rebuild its animations. */
    class Owner {
        val refreshNeeded: MutableState<Boolean> = mutableStateOf(false)
    }
}
