// Stand-in for Compose's AnimationScope: one frame of a running animation (its value, velocity and type converter); cancel stops the run.
package app.support.screen

import androidx.compose.runtime.MutableState

class AnimationFrame(val valueState: MutableState<Any?>, val converter: Converter, val velocityVector: Any?) {
    var running = true
        private set

    fun cancel() {
        running = false
    }

    /** The animation's type converter: [fromVector] turns a vector back into a value. */
    class Converter(val fromVector: Function1<Any?, Any?>)
}
