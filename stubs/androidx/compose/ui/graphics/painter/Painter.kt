// Stand-in for Compose UI's painters: a painter names what it would draw (a drawable's id), nothing is drawn.
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap

abstract class Painter {
    open val intrinsicSize: Size get() = Size.Unspecified
}
class ResourcePainter(val id: Int) : Painter()
class ColorPainter(val color: Color) : Painter()
/**
 * Intrinsic size stays Unspecified, unlike Compose's, which is the bitmap's size.
 */
class BitmapPainter(val image: ImageBitmap) : Painter()
