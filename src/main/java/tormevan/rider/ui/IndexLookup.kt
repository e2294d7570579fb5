package tormevan.rider.ui

import kotlin.jvm.internal.Lambda

/**
 * Returns the entry of [values] at the index given as second argument.
 */
class IndexLookup(
    @JvmField val values: IntArray,
    @JvmField val mode: Int
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    override fun invoke(
        object_: Any?,
        object2: Any?,
        object3: Any?
    ): Any? {
        // Only the second argument indexes values, and an out-of-range index throws. The third
        // argument is cast but unused.
        val xIndex = (object2 as Number).toInt()
        object3 as Number

        return when (mode) {
            0 -> values[xIndex]
            else -> values[xIndex]
        }
    }
}
