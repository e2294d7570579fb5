// Stand-in for Compose's animation helpers: a frame's value copied into the animation state, the motion duration scale of a coroutine context, a velocity vector copied, and a run (here at once: one frame at the animation's end, as nothing draws).
package app.support.screen

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext

object AnimationFrames {
    @JvmStatic
    fun updateState(frame: AnimationFrame, state: AnimationValueState) {
        // Only the value is copied here; Compose's updateState also copies the velocity, the frame
        // times and the running flag.
        state.valueState.value = frame.valueState.value
    }

    /** The context's duration scale; 1 (animations at normal speed) when it sets none. */
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = 1.0f

    /** The vector itself (vectors are not changed in place here). */
    @JvmStatic
    fun copyVector(vector: AnimationVector?): AnimationVector? = vector

    /** Runs [animation] on [state]: its one frame holds the end value and goes to [onFrame]. */
    @JvmStatic
    suspend fun animate(state: AnimationValueState, animation: Animation, startTime: Long, onFrame: Function1<Any?, Any?>) {
        state.running = true
        val frame = AnimationFrame(mutableStateOf(animation.target()), state.converter, state.velocityVector)
        state.lastFrameTime = startTime
        onFrame(frame)
        state.valueState.value = frame.valueState.value
        state.running = false
    }
}
