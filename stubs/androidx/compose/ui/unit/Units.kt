// Stand-in for Compose UI's units (dp, sp, sizes, offsets, constraints, density): plain values.
package androidx.compose.ui.unit

/**
 * Units here are plain numbers with none of Compose's checks, and TextUnit keeps no unit type, so
 * 2.em equals 2.sp and isSp is true for both.
 */
@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun unaryMinus() = Dp(-value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    operator fun div(other: Dp): Float = value / other.value
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)
    /**
     * Compose prints an unspecified Dp as Dp.Unspecified, whereas here NaN prints as NaN.dp.
     */
    override fun toString(): String = "$value.dp"
    companion object {
        val Hairline = Dp(0f)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
        val Unspecified = Dp(Float.NaN)
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())
operator fun Float.times(other: Dp) = Dp(this * other.value)
operator fun Int.times(other: Dp) = Dp(this * other.value)
fun min(a: Dp, b: Dp): Dp = if (a.value <= b.value) a else b
fun max(a: Dp, b: Dp): Dp = if (a.value >= b.value) a else b
fun Dp.coerceAtLeast(minimumValue: Dp): Dp = if (value < minimumValue.value) minimumValue else this
val Dp.isSpecified: Boolean get() = !value.isNaN()
val Dp.isUnspecified: Boolean get() = value.isNaN()

data class DpOffset(val x: Dp, val y: Dp) { companion object { val Zero = DpOffset(Dp(0f), Dp(0f)) } }
data class DpSize(val width: Dp, val height: Dp)

@JvmInline
value class TextUnit(val value: Float) {
    operator fun times(other: Float) = TextUnit(value * other)
    operator fun div(other: Float) = TextUnit(value / other)
    val isSp: Boolean get() = true
    companion object { val Unspecified = TextUnit(Float.NaN) }
}
val Int.sp: TextUnit get() = TextUnit(toFloat())
val Float.sp: TextUnit get() = TextUnit(this)
val Double.sp: TextUnit get() = TextUnit(toFloat())
val Int.em: TextUnit get() = TextUnit(toFloat())
val Float.em: TextUnit get() = TextUnit(this)
val TextUnit.isUnspecified: Boolean get() = value.isNaN()
val TextUnit.isSpecified: Boolean get() = !value.isNaN()

/** Converts between dp and pixels at the density that the app's resources give. */
interface Density : I1.b_2 {
    override val density: Float
    override val fontScale: Float
    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = Math.round(toPx())
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    fun TextUnit.toPx(): Float = value * density * fontScale
    fun TextUnit.toDp(): Dp = Dp(value * fontScale)
    fun Dp.toSp(): TextUnit = TextUnit(value / fontScale)
    fun roundToPx(dp: Float): Int = Math.round(dp * density)
}
fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density
    override val fontScale = fontScale
}

enum class LayoutDirection { Ltr, Rtl }

data class IntSize(val width: Int, val height: Int) { companion object { val Zero = IntSize(0, 0) } }
data class IntOffset(val x: Int, val y: Int) { companion object { val Zero = IntOffset(0, 0) } }
data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    val width: Int get() = right - left
    val height: Int get() = bottom - top
}
data class Velocity(val x: Float, val y: Float) {
    operator fun minus(other: Velocity) = Velocity(x - other.x, y - other.y)
    companion object { val Zero = Velocity(0f, 0f) }
}

/**
 * Compose's Constraints require both minimums to be non-negative and each max to be at least its
 * min, whereas here any four Ints are kept.
 */
data class Constraints(val minWidth: Int = 0, val maxWidth: Int = Infinity, val minHeight: Int = 0, val maxHeight: Int = Infinity) {
    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity
    companion object {
        const val Infinity = Int.MAX_VALUE
        fun fixed(width: Int, height: Int) = Constraints(width, width, height, height)
    }
}
fun Constraints.constrainWidth(width: Int): Int = width.coerceIn(minWidth, maxWidth)
fun Constraints.constrainHeight(height: Int): Int = height.coerceIn(minHeight, maxHeight)
