/*
 * Positions child in the placement scope. Exactly one axis is zero, picked by whether alignment is
 * an m1.p_2. The other axis is start or an end-anchored value, picked by the I1.e_2.a check of
 * fraction against NaN.
 */
package tormevan.rider.ui

import kotlin.jvm.internal.Lambda

/**
 * Places a child relative to an alignment line.
 */
class AlignedPlacer(
    @JvmField val alignment: m1.a_2,
    @JvmField val fraction: Float,
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val span: Int,
    @JvmField val child: m1.Z_2,
    @JvmField val total: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Places [child] according to [alignment] and [fraction].
     */
    override fun invoke(object_: Any?): Any? {
        val placementScope = object_ as m1.Y_2

        // Example: end 100, span 10 and child.a 30 give an x of 100 - 10 - 30 = 60.
        val xPosition = when {
            alignment is m1.p_2 -> 0
            !I1.e_2.a(fraction, Float.NaN) -> start
            else -> end - span - child.a
        }

        val yPosition = when {
            alignment !is m1.p_2 -> 0
            I1.e_2.a(fraction, Float.NaN) -> total - span - child.b
            else -> start
        }

        m1.Y_2.g(placementScope, child, xPosition, yPosition)
        return Unit
    }
}
