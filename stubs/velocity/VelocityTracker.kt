// Stand-in for Compose UI's VelocityTracker under the name velocity.VelocityTracker: keeps the positions added with their times.
package velocity

import androidx.compose.ui.geometry.Offset

class VelocityTracker {
    /**
     * Keeps every sample, while Compose's tracker keeps only a short recent history.
     */
    val samples = ArrayList<Pair<Long, Offset>>()
    fun addPosition(timeMillis: Long, position: Offset) { samples.add(timeMillis to position) }
    fun resetTracking() = samples.clear()
}
