/*
 * Holds the phone confirmation screen's state in flows. The resend deadline, the last phone token
 * and the code's digits are kept in the SavedStateHandle through SavedValue, so they outlive
 * process death. The screen state changes through updateState, which swaps in what a reducer
 * returns; updateLoading feeds it a StateReducer. collectFlows copies the saved digits into
 * smsCode, which SmsCodeCollector also writes from the receiver. startResendTimer cancels any
 * running countdown before it zeroes smsCodeState or starts a new ResendCountdownTimer, and
 * onCleared cancels whatever timer is left, so at most one countdown runs per view model.
 */
package app.phoneconfirmation

import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.billing.BillingRepository
import app.flow5.BookingDialogs
import app.navigation2.NavigationHost
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The Compose version's phone confirmation view model: the screen's state, the seconds left before
 * a code can be resent (zero when it can), and the resend countdown.
 */
class PhoneConfirmationViewModel(
    savedStateHandle: SavedStateHandle = SavedStateHandle(),
    /** The rider's account: the code check, the login and the user's load go through it. */
    @JvmField val repository: BillingRepository? = null,
    /** Where the screen's navigation goes (the graph's navigation host). */
    @JvmField var navigationHost: NavigationHost? = null,
) : ViewModel() {
    /**
     * Starts with all three flags of PhoneConfirmationViewState false.
     */
    @JvmField val state = MutableStateFlow(PhoneConfirmationViewState(false, false, false))
    /**
     * startResendTimer writes 0 here directly when no time is left, without starting a countdown.
     */
    @JvmField val smsCodeState = MutableStateFlow(0)
    /**
     * Holds the running countdown, if any; startResendTimer cancels it before replacing it, and
     * onCleared cancels it at the end.
     */
    var timer: CountDownTimer? = null

    /** The screen's route arguments. */
    @JvmField val args = PhoneConfirmationArgs(savedStateHandle.get<Boolean>("isLoginFlow") ?: false)

    /** The screen's requests (sending the code, logging in, loading the user). */
    @JvmField val launcher = BookingDialogs()

    /** Hears the SMS that Play services' SMS Retriever hands over and reads its code. */
    @JvmField val smsCodeReceiver = SmsCodeReceiver()

    /** The code typed or read from the SMS so far. */
    @JvmField val smsCode = MutableStateFlow("")

    /** When a code can be resent (elapsedRealtime, ms), kept across process death. */
    @JvmField val resendMillis = SavedValue(savedStateHandle, "resendMillis", 0L)

    /** The phone token of the last code sent ("" before any), kept across process death. */
    @JvmField val token = SavedValue(savedStateHandle, "token", "")

    /** The code's digits as the compiled-form steps set them ([collectFlows] hands them to [smsCode]), kept across process death. */
    @JvmField val smsCodeDelegate = SavedValue(savedStateHandle, "smsCodeDigits", emptyList<Char>())

    /** Hands the code's digits ([smsCodeDelegate]) on to [smsCode], which the screen's steps collect. */
    fun collectFlows() {
        // The saved value is read as a list of any element type and joined with no separator, so
        // the digits ['1', '2', '3'] become "123"; before any digits are saved, the initial empty
        // list gives "".
        smsCode.value = (smsCodeDelegate.getValue(this) as List<*>).joinToString("")
    }

    /** Applies [reducer] to the screen state; [dialog] is the dialog to show, none here. */
    fun updateState(dialog: Any?, reducer: (PhoneConfirmationViewState) -> PhoneConfirmationViewState) {
        // The reducer gets the current state, and its result replaces that state whole.
        state.value = reducer(state.value)
    }

    /** A value of the view model kept in its saved state under [key]. */
    class SavedValue(private val handle: SavedStateHandle, private val key: String, private val initial: Any) {
        /**
         * A key that was never set, or one set to null, yields initial, so getValue never returns
         * null.
         */
        fun getValue(owner: Any?): Any = handle.get<Any>(key) ?: initial

        /**
         * Writes straight through to the handle under the key fixed at construction, whatever
         * property is passed.
         */
        fun setValue(property: KProperty<*>, value: Any?) = handle.set(key, value)
    }

    /** The route's arguments: whether the number is confirmed to log in (else it goes back to the screen that asked). */
    class PhoneConfirmationArgs(@JvmField val isLoginFlow: Boolean)

    companion object {
        /** The saved values in the order the compiled-form steps name them: [resendMillis], [token]. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(PhoneConfirmationViewModel::resendMillis, PhoneConfirmationViewModel::token)

        /** The saved values as compiled-form Java names them: [properties], then [smsCodeDelegate]'s. */
        @JvmField
        val `$$delegatedProperties`: Array<KProperty<*>> = arrayOf(PhoneConfirmationViewModel::resendMillis, PhoneConfirmationViewModel::token, PhoneConfirmationViewModel::smsCodeDelegate)

        /** The companion as compiled-form Java names it. */
        @JvmField
        val companion = confirmation.PhoneConfirmationCompanion()

        @JvmStatic
        fun updateLoading(viewModel: PhoneConfirmationViewModel, loading: Boolean) {
            // Passes loading, with the fixed second argument 1, to StateReducer, and hands the
            // resulting reducer to updateState with no dialog.
            viewModel.updateState(null, stateupdates.StateReducer(loading, 1))
        }

        /** Restarts the countdown with [millis] left; none left means a code can be resent now. */
        @JvmStatic
        fun startResendTimer(millis: Long, viewModel: PhoneConfirmationViewModel) {
            // Cancelling first keeps a single countdown alive; without it, a timer started earlier
            // would go on ticking alongside the new one.
            viewModel.timer?.cancel()
            // A deadline already reached, such as millis of 0 or -500, skips the timer and marks a
            // resend as available at once.
            if (millis <= 0) {
                viewModel.smsCodeState.value = 0
                return
            }
            // CountDownTimer.start returns the timer itself, so the field holds the running
            // instance that the next call or onCleared will cancel.
            viewModel.timer = ResendCountdownTimer(millis, viewModel).start()
        }
    }

    override fun onCleared() {
        // Stops the countdown ticks once the view model is destroyed.
        timer?.cancel()
    }
}
