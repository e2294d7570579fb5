/*
 * Counts the reservation down in one-second ticks and writes the remaining whole seconds into a
 * Compose state, so readers of that state recompose on each change.
 */
package reservation

import app.reservation.ReservationViewModel

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import app.settings.StringResources

/**
 * The reservation's countdown (app.support.screen.SupportScreenAction, kind 11): [remaining]
 * holds the whole seconds left, 0 once it ends. Written from its caller.
 */
class ReservationTimer(
    val viewModel: ReservationViewModel,
    val translations: StringResources,
    private val remaining: MutableState<Any?>,
    millis: Long,
) : CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 59_900 ms left shows as 59.
        remaining.value = (millisUntilFinished / 1000L).toInt()
    }

    override fun onFinish() {
        // Set explicitly because the last tick can leave a value above 0.
        remaining.value = 0
    }
}
