/*
 * Runs the sign-up's code request, handing the dial code without a leading "+" and the phone to
 * SendVerificationCodeContinuation.
 */
package app.rider.ride

import kotlin.coroutines.Continuation
import tormevan.app.data.user.RequestSmsResponse

/**
 * Sends the sign-up's verification code (written from its callers) to [phone] under [dialCode]
 * ("+" and the country's code); SignUpViewModel.signUp hands the whole number as [phone].
 */
internal class SignUpRequestAction(private val viewModel: SignUpViewModel, private val dialCode: String, private val phone: String) : suspend () -> RequestSmsResponse {
    constructor(viewModel: SignUpViewModel, phone: String) : this(viewModel, "", phone)
    constructor(viewModel: SignUpViewModel, dialCode: String, phone: String, completion: Continuation<Any?>?) : this(viewModel, dialCode, phone)

    /**
     * For example "+44" goes on as "44"; the result is cast, so anything but a RequestSmsResponse
     * throws ClassCastException.
     */
    override suspend fun invoke(): RequestSmsResponse =
        SendVerificationCodeContinuation(viewModel, dialCode.removePrefix("+"), phone).invoke() as RequestSmsResponse
}
