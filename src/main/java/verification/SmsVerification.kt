/*
 * Keeps the SMS code screen's three flags in an immutable state, with a static copy helper that
 * rebuilds it by taking each field either from the old state or from the given value.
 */
package verification

/** The SMS code screen's view model: this version's phone confirmation view model, whose SMS receiver it registers. */
typealias SmsVerificationViewModel = tormevan.app.features.phoneconfirmation.PhoneConfirmationViewModel

/**
 * The SMS code's state: whether it is being checked, whether the check failed and whether every
 * digit is typed. Written from its caller (app.ui4.MultiActionLambda, kind 19).
 */
data class SmsCodeState(val isLoading: Boolean, val isError: Boolean, val isComplete: Boolean) {
    /**
     * Each mask bit keeps one field of the old state. For example, mask 5 (bits 1 and 4) keeps
     * isLoading and isComplete and takes isError from the argument, and mask 0 takes all three
     * arguments.
     */
    companion object {
        /** copy with the compiled defaults mask: a set bit keeps that field of [state]. */
        @JvmStatic
        fun copy(state: SmsCodeState, isLoading: Boolean, isError: Boolean, isComplete: Boolean, mask: Int): SmsCodeState =
            SmsCodeState(
                if (mask and 1 != 0) state.isLoading else isLoading,
                if (mask and 2 != 0) state.isError else isError,
                if (mask and 4 != 0) state.isComplete else isComplete,
            )
    }
}
