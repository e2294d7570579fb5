/*
 * Waits until args.expiresAt on the elapsed-realtime clock, then calls onDismissRequest; a
 * deadline already passed dismisses at once.
 */
package app.dialog

import android.os.SystemClock
import kotlinx.coroutines.delay as delayFor

internal class TimeoutWaiter(private val owner: CancelReservationViewModel) {
    suspend fun run() {
        val remaining = owner.args.expiresAt - SystemClock.elapsedRealtime()
        if (remaining > 0L) {
            delayFor(remaining)
        }
        owner.onDismissRequest()
    }
}
