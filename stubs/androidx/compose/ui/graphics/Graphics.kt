// Stand-in for Compose UI's graphics: colours are packed values (ARGB in the upper 32 bits, as the app's settings keep them); shapes, brushes, filters and painters are inert.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Size

@JvmInline
value class Color(val value: ULong) {
    val alpha: Float get() = ((value shr 56).toInt() and 0xff) / 255f
    val red: Float get() = ((value shr 48).toInt() and 0xff) / 255f
    val green: Float get() = ((value shr 40).toInt() and 0xff) / 255f
    val blue: Float get() = ((value shr 32).toInt() and 0xff) / 255f
    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color = Color(red, green, blue, alpha)
    override fun toString(): String = "Color(#%08X)".format(toArgb())
    companion object {
        val Black = Color(0xFF000000)
        val DarkGray = Color(0xFF444444)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(0x10UL)
    }
}

fun Color(color: Int): Color = Color((color.toULong() and 0xffffffffUL) shl 32)
fun Color(color: Long): Color = Color((color.toULong() and 0xffffffffUL) shl 32)
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f, colorSpace: Any? = null): Color =
    Color(((alpha * 255 + .5f).toInt() shl 24) or ((red * 255 + .5f).toInt() shl 16) or ((green * 255 + .5f).toInt() shl 8) or (blue * 255 + .5f).toInt())
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color = Color((alpha shl 24) or (red shl 16) or (green shl 8) or blue)
fun Color.toArgb(): Int = (value shr 32).toInt()
val Color.isSpecified: Boolean get() = value != 0x10UL
val Color.isUnspecified: Boolean get() = value == 0x10UL
/**
 * In this stub the stored sRGB components are weighted directly, unlike Compose, which linearises
 * each component first; for example, grey 0x888888 gives about 0.53 here but about 0.25 in
 * Compose.
 */
fun Color.luminance(): Float = 0.2126f * red + 0.7152f * green + 0.0722f * blue
fun Color.compositeOver(background: Color): Color {
    val a = alpha + background.alpha * (1 - alpha)
    if (a == 0f) return Color.Transparent
    fun mix(f: Float, b: Float) = (f * alpha + b * background.alpha * (1 - alpha)) / a
    return Color(mix(red, background.red), mix(green, background.green), mix(blue, background.blue), a)
}
/**
 * In this stub the sRGB components are mixed straight, where Compose interpolates in the Oklab
 * colour space.
 */
fun lerp(start: Color, stop: Color, fraction: Float): Color = Color(
    start.red + (stop.red - start.red) * fraction, start.green + (stop.green - start.green) * fraction,
    start.blue + (stop.blue - start.blue) * fraction, start.alpha + (stop.alpha - start.alpha) * fraction,
)
fun interface ColorProducer { operator fun invoke(): Color }
object ColorSpaces { val Srgb: Any = "sRGB" }

interface Shape
object RectangleShape : Shape
object RectangleShapeKt { @JvmField val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape }
sealed class Outline { class Rectangle(val rect: Any?) : Outline() }

abstract class Brush { companion object {
    /**
     * In this stub only the first colour is used, as a solid brush, unlike Compose, which blends
     * all the colours along the axis.
     */
    fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush = SolidColor(colors.firstOrNull() ?: Color.Transparent)
    fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush = SolidColor(colors.firstOrNull() ?: Color.Transparent)
} }
class SolidColor(val value: Color) : Brush()

enum class BlendMode { Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate, Screen, Multiply }
open class ColorFilter internal constructor(val color: Color, val blendMode: BlendMode) {
    companion object { fun tint(color: Color, blendMode: BlendMode = BlendMode.SrcIn): ColorFilter = BlendModeColorFilter(color, blendMode) }
}
class BlendModeColorFilter(color: Color, blendMode: BlendMode) : ColorFilter(color, blendMode)

class Paint { var color: Color = Color.Black; var alpha: Float = 1f; var colorFilter: ColorFilter? = null; var blendMode: BlendMode = BlendMode.SrcOver }
interface ImageBitmap { val width: Int; val height: Int }
fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = object : ImageBitmap {
    override val width = this@asImageBitmap.width
    override val height = this@asImageBitmap.height
}

interface GraphicsLayerScope : androidx.compose.ui.unit.Density {
    var alpha: Float
    var shadowElevation: Float
    var ambientShadowColor: Color
    var spotShadowColor: Color
    var scaleX: Float
    var scaleY: Float
    var translationX: Float
    var translationY: Float
    var rotationZ: Float
    var shape: Shape
    var clip: Boolean
    val size: Size
}
