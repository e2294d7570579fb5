// Stand-in for Compose UI's VelocityTracker.addPointerInputChange (velocity.VelocityTracking): adds the change's position at its time.
package velocity

import androidx.compose.ui.input.pointer.PointerInputChange

object VelocityTracking {
    /**
     * Adds only the current position; Compose also adds the historical positions and resets the
     * tracker when a pointer goes down.
     */
    @JvmStatic fun addPointerInputChange(tracker: VelocityTracker, change: PointerInputChange) = tracker.addPosition(change.uptimeMillis, change.position)
}
