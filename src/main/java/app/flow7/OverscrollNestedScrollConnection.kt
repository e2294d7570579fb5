/*
 * Routes drag and fling input from a nested-scroll child into an OverscrollState. Drags moving
 * toward negative y are taken before the child scrolls, and drag the child leaves over is taken
 * afterward, with each step storing the new offset and reporting the change as consumed. Flings go
 * to state.fling.
 */
package app.flow7

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class OverscrollNestedScrollConnection(
    private val state: OverscrollState,
) : NestedScrollConnection {

    /**
     * The orientation is fixed to Vertical, so the horizontal branches never run.
     */
    private val orientation = Orientation.Vertical

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        val delta = if (orientation == Orientation.Horizontal) available.x else available.y

        // Only negative deltas coming from a drag are consumed before the child scrolls
        return if (delta < 0 && source == NestedScrollSource.Drag) {

            val newOffset = state.applyScrollDelta(delta)
            // Consumed is the change from the old offset, with NaN counted as 0, so an old 100 and
            // a new 70 report -30.
            val consumed = newOffset - (if (state.offset.value.isNaN()) 0f else state.offset.value)
            state.offset.value = newOffset
            when (orientation) {
                Orientation.Horizontal -> Offset(consumed, 0f)
                Orientation.Vertical -> Offset(0f, consumed)
            }
        } else {
            Offset.Zero
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Leftover drag delta is handled in either direction here, and non-drag sources get
        // nothing.
        return if (source == NestedScrollSource.Drag) {
            val delta =
                if (orientation == Orientation.Horizontal) available.x else available.y
            val newOffset = state.applyScrollDelta(delta)
            val consumed = newOffset - (if (state.offset.value.isNaN()) 0f else state.offset.value)
            state.offset.value = newOffset
            return when (orientation) {
                Orientation.Horizontal -> Offset(consumed, 0f)
                Orientation.Vertical -> Offset(0f, consumed)
            }
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val velocity = if (orientation == Orientation.Horizontal) available.x else available.y
        val currentPosition = state.currentPosition()
        if (velocity < 0) {
            val maxOffset = state.anchors.values.maxOrNull()
            // With no anchors the comparison is against NaN and is false, so the child keeps the
            // fling.
            if (currentPosition > (maxOffset ?: Float.NaN)) {
                state.fling(velocity)
                return available
            } else {
                return Velocity.Zero
            }
        } else {
            return Velocity.Zero
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val velocity = if (orientation == Orientation.Horizontal) {
            available.x
        } else {
            available.y
        }
        // All remaining velocity goes to state.fling and is reported as consumed.
        state.fling(velocity)
        return available
    }
}
