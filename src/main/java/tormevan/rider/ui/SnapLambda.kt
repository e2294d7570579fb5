/*
 * Maps a value with step. Mode 7 subtracts step with a floor at zero, and mode 8 rounds through
 * the remainder path of adjust. Mode 0 throws, and other modes wrap Q6.w_2.a(0, z0(step)) in an
 * I1.i_2.
 */
package tormevan.rider.ui

import R6.j4_2
import kotlin.jvm.internal.Lambda

/**
 * Lambda that shrinks or snaps a value by [step], or builds an offset from it.
 */
class SnapLambda(
    @JvmField val step: Float,
    @JvmField val mode: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Mode 7 subtracts [step] without going below zero; other modes snap [f]
     * to the closest of -step, 0 and step around its remainder.
     */
    fun adjust(f: Float): Float? {
        when (mode) {
            7 -> return Math.max(f - step, 0F)
            else -> {
                // Kotlin's % keeps the sign of f, so for a positive step f4 lies strictly between
                // -step and step.
                val f4 = f % step
                val iterator = (j4_2.y(-step, 0F, step) as Iterable<*>).iterator()
                var snapPoint: Any?
                if (!iterator.hasNext()) {
                    snapPoint = null
                } else {
                    snapPoint = iterator.next()
                    if (iterator.hasNext()) {
                        var diff = Math.abs((snapPoint as Number).toFloat() - f4)
                        do {
                            val nextPoint = iterator.next()
                            val i = Math.abs((nextPoint as Number).toFloat() - f4)
                            // The strict comparison keeps the earlier candidate on a tie.
                            if (java.lang.Float.compare(diff, i) > 0) {
                                snapPoint = nextPoint
                                diff = i
                            }
                        } while (iterator.hasNext())
                    }
                }
                // Example with candidates -10, 0 and 10 and step 10: f 27 gives f4 7, nearest
                // candidate 10 and truncation 2, so 20 + 10 = 30. f 23 gives 20 + 0 = 20.
                return step * (f / step).toInt() + (snapPoint as Number).toFloat()
            }
        }
    }

    override fun invoke(object_: Any?): Any? {
        return when (mode) {
            0 -> {
                Q1.f_2.q(object_)
                throw NullPointerException()
            }

            7 -> adjust((object_ as Number).toFloat())

            8 -> adjust((object_ as Number).toFloat())

            else -> {
                val value = Q6.w_2.a(0, C7.l_2.z0(step))
                I1.i_2(value)
            }
        }
    }
}
