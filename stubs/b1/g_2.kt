// Stand-in for Compose UI's DrawScope drawing calls with their defaults, under the minifier's name: k is drawRect(color, topLeft, size, alpha).
package b1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Unlike drawRect, topLeft and size never take their defaults here; only alpha does.
 */
object g_2 {
    private fun high(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
    private fun low(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

    /** drawRect$default: colour, top left and size packed as Compose keeps them; [defaults] unused (style Fill). */
    @JvmStatic fun k(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, defaults: Int) =
        scope.drawRect(Color(color.toULong()), Offset(high(topLeft), low(topLeft)), Size(high(size), low(size)), if (defaults and 8 != 0) 1f else alpha)
}
