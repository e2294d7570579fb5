// Stand-in for the map overlay builder: a vector shape in the theme and style, as an overlay (not drawn).
package overlay

import android.content.res.Resources
import style.MapStyle
import theme.MapTheme
import vector.VectorShape

object Overlays {
    @JvmStatic
    fun build(shape: VectorShape, resources: Resources, theme: MapTheme, style: MapStyle): Any = listOf(shape, theme, style)
}
