/*
 * Emits the device's current instant immediately and then again after every one-second delay. The
 * loop never ends by itself; it stops only when the collector cancels.
 */
package clock

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/** The wall clock as a flow: the current instant now and then once a second. */
class ClockRepository {
    fun currentTime(): Flow<Instant> =
        flow {
            while (true) {
                emit(Clock.System.now())
                delay(1000)
            }
        }
}
