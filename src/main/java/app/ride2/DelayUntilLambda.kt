/*
 * Suspends until an elapsedRealtime deadline, e.g. deadline 10_000 at now 7_500 waits 2_500 ms;
 * past deadlines return null at once.
 */
package app.ride2

import android.os.SystemClock
import kotlinx.coroutines.delay

class DelayUntilLambda : suspend (Long) -> Any? {

    override suspend fun invoke(deadline: Long): Any? {
        val remaining = deadline - SystemClock.elapsedRealtime()
        if (remaining > 0L) {
            delay(remaining)
        }
        return null
    }
}
