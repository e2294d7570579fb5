/*
 * Times actions on the elapsed-realtime clock and keeps every duration. Median, max and p99 are
 * read from a list that is sorted only when a percentile is requested after new samples arrive.
 */
package com.ixrevan.sns.core.common

import android.os.SystemClock
import kotlin.math.roundToInt

class LatencyStats {
    private val samples = mutableListOf<Long>()
    private var sorted = true

    fun measure(action: () -> Unit): Long {
        val start = SystemClock.elapsedRealtime()
        action()
        val elapsed = SystemClock.elapsedRealtime() - start
        samples.add(elapsed)
        // A new sample may be out of order, so the next percentile read must sort the list again.
        sorted = false
        return elapsed
    }

    val median get() = percentile(50.0)
    val max get() = percentile(100.0)
    val p99 get() = percentile(99.0)

    fun reset() {
        samples.clear()
        sorted = true
    }

    // Returns -1 when there are no samples
    fun average(): Any = samples.average().takeUnless { it.isNaN() } ?: -1

    private fun ensureSorted() {
        if (!sorted) {
            samples.sort()
            sorted = true
        }
    }

    private fun percentile(p: Double): Long {
        ensureSorted()
        // Rounds to the nearest rank. With 5 samples, p99 gives 0.99 × 4 = 3.96, which rounds to
        // index 4 (the largest sample), and the median gives index 2.
        val idx = (p / 100.0 * (samples.size - 1)).roundToInt()
        // An empty list has no valid index, so -1 is returned.
        return samples.getOrElse(idx) { -1L }
    }
}
