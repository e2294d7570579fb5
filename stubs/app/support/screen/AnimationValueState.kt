// Stand-in for Compose's AnimationState: the value an animation writes.
package app.support.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class AnimationValueState(initial: Any?) {
    val valueState: MutableState<Any?> = mutableStateOf(initial)
}
