// Stand-in for a Compose picker's state: the value picked.
package picker

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class PickerModel(initial: Any?) {
    val selected: MutableState<Any?> = mutableStateOf(initial)
}
