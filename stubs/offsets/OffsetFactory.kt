// Stand-in for Compose's Offset(x, y) factory under the facade offsets.OffsetFactory.
package offsets

import androidx.compose.ui.geometry.Offset

object OffsetFactory {
    @JvmStatic fun of(x: Float, y: Float): Offset = Offset(x, y)
}
