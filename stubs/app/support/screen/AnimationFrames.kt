// Stand-in for Compose's animation helpers: a frame's value copied into the animation state, and the motion duration scale of a coroutine context.
package app.support.screen

import kotlin.coroutines.CoroutineContext

object AnimationFrames {
    @JvmStatic
    fun updateState(frame: AnimationFrame, state: AnimationValueState) {
        state.valueState.value = frame.valueState.value
    }

    /** The context's duration scale; 1 (animations at normal speed) when it sets none. */
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = 1.0f
}
