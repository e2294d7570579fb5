// Stand-in for Compose foundation's ScrollState under the name k0.RideState: its position (current) and its maximum as int states
// (intValue() reads one, as compiled code boxes them).
package k0

import androidx.compose.runtime.mutableIntStateOf

class RideState(initial: Int) {
    class Position(initial: Int) {
        private val state = mutableIntStateOf(initial)

        fun intValue(): Int = state.intValue

        fun set(value: Int) {
            state.intValue = value
        }
    }

    val current = Position(initial)

    val maximum = Position(Int.MAX_VALUE)

    /** Scrolls by [delta], kept between 0 and the maximum; answers how far it moved. */
    fun scrollBy(delta: Float): Float {
        val old = current.intValue()
        // Each call drops the fraction of delta, so 0.6 three times moves nothing, while Compose's
        // ScrollState carries fractions over to later calls.
        current.set((old + delta.toInt()).coerceIn(0, maximum.intValue()))
        return (current.intValue() - old).toFloat()
    }
}
