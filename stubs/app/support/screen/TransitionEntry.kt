// Stand-in for Compose's InfiniteTransition.TransitionAnimationState: one animation of an infinite transition.
package app.support.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class TransitionEntry(val transition: InfiniteTransitionState, val animation: TargetBasedAnimation, initial: Any?) {
    val valueState: MutableState<Any?> = mutableStateOf(initial)
    var restartPending = false
    var finished = false
    var startOffset = 0L
}
