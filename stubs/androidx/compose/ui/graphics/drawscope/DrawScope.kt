// Stand-in for Compose UI's draw scopes: drawing calls are accepted and draw nothing.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface Canvas {
    fun saveLayer(bounds: Any?, paint: Paint) {}
    fun restore() {}
}
class DrawContext(val size: Size, val canvas: Canvas)

interface DrawScope : Density {
    val size: Size
    val center: Offset get() = Offset(size.width / 2, size.height / 2)
    /**
     * Always Ltr here, while Compose gives the layout's direction.
     */
    val layoutDirection: LayoutDirection get() = LayoutDirection.Ltr
    val drawContext: DrawContext get() = DrawContext(size, object : Canvas {})
    /**
     * Each draw call returns without drawing, unlike Compose, where it paints onto the canvas.
     */
    fun drawRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, style: DrawStyle = Fill, colorFilter: ColorFilter? = null) {}
    fun drawRect(brush: Brush, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, style: DrawStyle = Fill) {}
    fun drawRoundRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, cornerRadius: CornerRadius = CornerRadius.Zero, style: DrawStyle = Fill, alpha: Float = 1f) {}
    fun drawCircle(color: Color, radius: Float = size.minDimension / 2, center: Offset = this.center, alpha: Float = 1f, style: DrawStyle = Fill) {}
    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = 0f, cap: Any? = null, pathEffect: Any? = null, alpha: Float = 1f) {}
    fun drawArc(color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, style: DrawStyle = Fill) {}
}
interface ContentDrawScope : DrawScope { fun drawContent() {} }
open class DrawStyle
object Fill : DrawStyle()
class Stroke(val width: Float = 0f, val miter: Float = 4f, val cap: Any? = null, val join: Any? = null, val pathEffect: Any? = null) : DrawStyle()

/**
 * These three run block with no transform, unlike Compose, which shifts, rotates or scales the
 * drawing for the block.
 */
inline fun DrawScope.translate(left: Float = 0f, top: Float = 0f, block: DrawScope.() -> Unit) = block()
inline fun DrawScope.rotate(degrees: Float, pivot: Offset = center, block: DrawScope.() -> Unit) = block()
inline fun DrawScope.scale(scale: Float, pivot: Offset = center, block: DrawScope.() -> Unit) = block()
