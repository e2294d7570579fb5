// Stand-in for Compose's InfiniteTransition: its start time, its animations, whether it is active and whether it runs.
package app.support.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import collection.ObjectVector

class InfiniteTransitionState {
    var startTime = Long.MIN_VALUE
    val animations = ObjectVector()
    val runningState: MutableState<Any?> = mutableStateOf(false)
    val refreshState: MutableState<Any?> = mutableStateOf(false)
    val activeState: MutableState<Any?> = mutableStateOf(false)
}
