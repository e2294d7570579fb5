// Stand-in for Material's SwipeToDismiss offset lambda under the minifier's name app.flow7.s3_2: the content's
// offset is the swipe state's.
package app.flow7

import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class s3_2(val kind: Int, private val state: I3_2) : (Any?) -> IntOffset {
    override fun invoke(density: Any?): IntOffset = IntOffset(state.offset.value.roundToInt(), 0)
}
