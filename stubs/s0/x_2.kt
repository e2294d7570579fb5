// Stand-in for Compose foundation's pager measure policy under the minifier's name (s0.x_2): it keeps its inputs; nothing is measured here.
package s0

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

class x_2(
    @JvmField val orientation: Orientation,
    @JvmField val contentPadding: PaddingValues,
    @JvmField val reverseLayout: Boolean,
    @JvmField val state: I_2,
    val pageSpacing: Dp,
    @JvmField val pageSize: k_2,
    @JvmField val itemProvider: Function0<*>,
    @JvmField val pageCount: Function0<Int>,
    @JvmField val verticalAlignment: Alignment.Vertical,
    @JvmField val horizontalAlignment: Alignment.Horizontal,
    @JvmField val beyondBoundsPageCount: Int,
    @JvmField val snapPosition: m0.p_2,
)
