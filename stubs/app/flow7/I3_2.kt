// Stand-in for Material 3's DismissState.snapTo under the minifier's name app.flow7.I3_2.b: the row is put at [value] at once.
package app.flow7

import androidx.compose.material3.DismissState
import androidx.compose.material3.DismissValue

object I3_2 {
    @JvmStatic
    suspend fun b(state: DismissState, value: DismissValue) {
        if (value == DismissValue.Default) state.reset() else state.dismiss(value)
    }
}
