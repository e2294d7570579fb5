/*
 * Stores a size as two float bit patterns in a single long and decodes each axis when it is read.
 * Reading an axis of Unspecified is rejected.
 */
package app.geometry

import app.dimension.DimensionConverter
import I1.k_2
import kotlin.math.abs
import kotlin.math.min

/** Width and height packed into one long: width in the high 32 bits, height in the low 32 bits. */
@JvmInline
value class Size(val packedValue: Long) {

    val width: Float
        get() {
            // The comparison is on the packed long, so it matches on raw bits even though NaN
            // never equals itself as a float.
            check(this != Unspecified) {
                "Size is unspecified"
            }
            return Float.fromBits((packedValue shr 32).toInt())
        }

    val height: Float
        get() {
            check(this != Unspecified) {
                "Size is unspecified"
            }
            return Float.fromBits((packedValue and 0xffffffffL).toInt())
        }

    /**
     * Takes absolute values first: width -3 and height 2 give 2.
     */
    val minDimension: Float
        get() = min(a = abs(width), b = abs(height))

    /**
     * Reads through the getters, so on Unspecified the width check throws before any comparison.
     */
    fun isEmpty(): Boolean =
        width <= 0.0f || height <= 0.0f

    /**
     * Checked first because the getters would throw for Unspecified.
     */
    override fun toString(): String =
        if (this != Unspecified) {
            "Size(${DimensionConverter.format(width)}, ${DimensionConverter.format(height)})"
        } else {
            "Size.Unspecified"
        }

    companion object {
        val Zero: Size = Size(packedValue = k_2.e(0.0f, 0.0f))
        val Unspecified: Size = Size(packedValue = k_2.e(Float.NaN, Float.NaN))
    }
}
