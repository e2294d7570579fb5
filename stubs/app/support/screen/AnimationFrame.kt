// Stand-in for Compose's AnimationScope: one frame of a running animation (its value, velocity and type converter); cancel stops the run.
package app.support.screen

import androidx.compose.runtime.MutableState

class AnimationFrame(val valueState: MutableState<Any?>, val converter: VectorConverter, val velocityVector: Any?) {
    var running = true
        private set

    fun cancel() {
        running = false
    }
}
