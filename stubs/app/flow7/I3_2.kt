// Stand-in for Material's SwipeableState under the minifier's name app.flow7.I3_2 (a row's DismissState, J0_2, is one):
// its current value (c) and the swiped offset; b (snapTo) puts the row at a value at once.
package app.flow7

import androidx.compose.material3.DismissState
import androidx.compose.material3.DismissValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class I3_2(initialValue: Any?) {
    /** The current value. */
    @JvmField val c: MutableState<Any?> = mutableStateOf(initialValue)

    /** The content's offset in px (nothing is swiped here: it stays 0). */
    val offset: MutableState<Float> = mutableStateOf(0f)

    companion object {
        @JvmStatic
        suspend fun b(state: DismissState, value: DismissValue) {
            if (value == DismissValue.Default) state.reset() else state.dismiss(value)
        }
    }
}
