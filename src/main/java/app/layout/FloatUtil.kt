package app.layout

import kotlin.math.abs

/** Float helpers of the layout code. */
object FloatUtil {
    /** Whether two floats are equal but for rounding. */
    @JvmStatic fun almostEqual(a: Float, b: Float): Boolean = abs(a - b) <= 1e-6f * maxOf(1f, abs(a), abs(b))

    /** A float as text, as toString shows it. */
    @JvmStatic fun formatFloat(value: Float): String = value.toString()
}
