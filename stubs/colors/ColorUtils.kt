// Stand-in for Compose's Color companion and copy(alpha) under the name compiled-form Java calls them by (colors.ColorUtils), colours packed in longs; LightSurface is Material's light surface, TRANSPARENT Color.Transparent.
package colors

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmField val Black: Long = Color.Black.value.toLong()
    @JvmField val White: Long = Color.White.value.toLong()
    @JvmField val LightSurface: Long = Color(0xFFFFFBFE).value.toLong()
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
