// Stand-in for Compose UI's geometry: plain values.
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float) {
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)
    operator fun times(operand: Float) = Offset(x * operand, y * operand)
    fun getDistance(): Float = Math.sqrt((x * x + y * y).toDouble()).toFloat()
    companion object { val Zero = Offset(0f, 0f); val Unspecified = Offset(Float.NaN, Float.NaN); val Infinite = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY) }
}
val Offset.isSpecified: Boolean get() = !x.isNaN()

data class Size(val width: Float, val height: Float) {
    val minDimension: Float get() = Math.min(Math.abs(width), Math.abs(height))
    val maxDimension: Float get() = Math.max(Math.abs(width), Math.abs(height))
    fun isEmpty(): Boolean = width <= 0f || height <= 0f
    operator fun times(operand: Float) = Size(width * operand, height * operand)
    companion object { val Zero = Size(0f, 0f); val Unspecified = Size(Float.NaN, Float.NaN) }
}
val Size.isSpecified: Boolean get() = !width.isNaN()
val Size.isUnspecified: Boolean get() = width.isNaN()
val Size.center: Offset get() = Offset(width / 2, height / 2)

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    val size: Size get() = Size(width, height)
    companion object { val Zero = Rect(0f, 0f, 0f, 0f) }
    fun translate(offset: Offset): Rect = Rect(left + offset.x, top + offset.y, right + offset.x, bottom + offset.y)
}
fun Size.toRect(): Rect = Rect(0f, 0f, width, height)

data class CornerRadius(val x: Float, val y: Float = x) { companion object { val Zero = CornerRadius(0f, 0f) } }
