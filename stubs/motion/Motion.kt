// Stand-in for Compose animation's Animatable<Float> and its animateTo step under the facade motion.*: nothing animates,
// the value moves to the target at once.
package motion

import androidx.compose.animation.core.Animatable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias MotionState = Animatable<Float, androidx.compose.animation.core.AnimationVector1D>

/** The launched animation of [state] to [target] (compiled-form suspend lambda: scope). */
class MotionAnimation(private val state: MotionState, private val target: Float, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.animateTo(target)
}
