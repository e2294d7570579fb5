// Stand-in for Compose's AnimationState: the value an animation writes, its velocity, its last frame time and whether it runs.
package app.support.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class AnimationValueState(
    val converter: VectorConverter,
    value: Any?,
    var velocityVector: AnimationVector?,
    var lastFrameTime: Long,
    var finishedTime: Long,
    var running: Boolean,
) {
    val valueState: MutableState<Any?> = mutableStateOf(value)
}
