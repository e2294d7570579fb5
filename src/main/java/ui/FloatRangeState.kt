/*
 * Holds a slider position, clamped to its range, in Compose state, so composition that reads it
 * recomposes when it moves.
 */
package ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

/** A slider's position within its range; `jumpTo` moves at once, `animateTo` as an animation ends. */
class FloatRangeState(private val rangeStart: Float = 0f, private val rangeEnd: Float = 1f, val isShifted: Boolean = false) {
    /**
     * Starts at rangeStart; only the two move methods change it.
     */
    var value by mutableFloatStateOf(rangeStart)
        private set

    fun start(): Float = rangeStart

    fun end(): Float = rangeEnd

    suspend fun animateTo(position: Float) {
        // Targets out of range are clamped: with 0 to 1, 1.5 lands on 1. The value is set at once,
        // with no frames in between.
        value = position.coerceIn(rangeStart, rangeEnd)
    }

    suspend fun jumpTo(position: Int) {
        // The Int is converted to Float and then clamped, so 3 in a range of 0 to 1 gives 1f.
        value = position.toFloat().coerceIn(rangeStart, rangeEnd)
    }
}
