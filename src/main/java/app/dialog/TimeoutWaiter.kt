package app.dialog

import android.os.SystemClock
import app.support2.delayFor

internal class TimeoutWaiter(private val owner: CancelReservationViewModel) {
    suspend fun run() {
        // Uses elapsedRealtime, so expiresAt must be on the same clock.
        val remaining = owner.args.expiresAt - SystemClock.elapsedRealtime()
        if (remaining > 0L) {
            delayFor(remaining)
        }
        // Dismisses even when already expired, with no delay.
        owner.onDismissRequest()
    }
}
