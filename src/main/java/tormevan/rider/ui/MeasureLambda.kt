/*
 * Calls a on density, cast to T0.e_2, with 0, a size and the layout direction. Modes 0 and 1 take
 * the size as an Int and return the result as is. Other modes unpack the size from an I1.k_2 and
 * wrap Q6.w_2.a(result, 0) in an I1.i_2.
 */
package tormevan.rider.ui

import kotlin.jvm.internal.Lambda

/**
 * Computes an aligned position within a width using [density] as horizontal alignment.
 */
class MeasureLambda(
    @JvmField val density: T0.b_2,
    @JvmField val mode: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(object_: Any?, object2: Any?): Any? {
        return when (mode) {
            0, 1 -> {
                val constraint = (object_ as Number).toInt()
                val layoutDirection = object2 as I1.l_2
                (density as T0.e_2).a(0, constraint, layoutDirection)
            }

            else -> {
                val remainingSizeFixedWidth = (object_ as I1.k_2).a
                val layoutDirection = object2 as I1.l_2
                // The packed value is shifted right by 32 and then narrowed to Int before use.
                val remainingSize = remainingSizeFixedWidth shr 32
                val availableWidth = (density as T0.e_2).a(
                    0,
                    remainingSize.toInt(),
                    layoutDirection
                )
                val fixedWidth = Q6.w_2.a(availableWidth, 0)
                I1.i_2(fixedWidth)
            }
        }
    }
}
