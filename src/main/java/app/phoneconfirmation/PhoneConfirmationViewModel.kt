package app.phoneconfirmation

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The Compose version's phone confirmation view model: the screen's state, the seconds left before
 * a code can be resent (zero when it can), and the resend countdown.
 */
class PhoneConfirmationViewModel : ViewModel() {
    @JvmField val state = MutableStateFlow(PhoneConfirmationViewState(false, false, false))
    @JvmField val smsCodeState = MutableStateFlow(0)
    var timer: CountDownTimer? = null

    /** Applies [reducer] to the screen state; [dialog] is the dialog to show, none here. */
    fun updateState(dialog: Any?, reducer: (PhoneConfirmationViewState) -> PhoneConfirmationViewState) {
        state.value = reducer(state.value)
    }

    companion object {
        @JvmStatic
        fun updateLoading(viewModel: PhoneConfirmationViewModel, loading: Boolean) {
            viewModel.updateState(null, stateupdates.StateReducer(loading, 1))
        }

        /** Restarts the countdown with [millis] left; none left means a code can be resent now. */
        @JvmStatic
        fun startResendTimer(millis: Long, viewModel: PhoneConfirmationViewModel) {
            viewModel.timer?.cancel()
            if (millis <= 0) {
                viewModel.smsCodeState.value = 0
                return
            }
            viewModel.timer = ResendCountdownTimer(millis, viewModel).start()
        }
    }

    override fun onCleared() {
        timer?.cancel()
    }
}
