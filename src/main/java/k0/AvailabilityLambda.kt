/*
 * Supplies values read from a RideState, chosen by kind: 0 gives current and 1 gives maximum as
 * floats, 2 and 3 give availability Booleans, and any other kind gives a Dimension.
 */
package k0

class AvailabilityLambda(
    val state: RideState,
    val kind: Int,
) : () -> Any {

    // kind 2: position above zero; otherwise: position below the maximum
    fun isAvailable(): Boolean {
        val otherwise = false
        return when (kind) {
            2 -> if (state.current.intValue() > 0) true else otherwise
            else -> if (state.current.intValue() < state.maximum.intValue()) true else otherwise
        }
    }

    override fun invoke(): Any {
        return when (kind) {
            0 -> (state.current.intValue()).toFloat()
            1 -> (state.maximum.intValue()).toFloat()
            2 -> isAvailable()
            // Kind 3 takes the non-2 branch of isAvailable, so current 5 with maximum 5 gives
            // false and current 4 gives true.
            3 -> isAvailable()
            else -> {
                // For example, current 3 yields Dimension(8f) and current 0 yields Dimension(0f).
                val size = if (state.current.intValue() > 0) 8f else 0f
                units.Dimension(size)
            }
        }
    }
}
