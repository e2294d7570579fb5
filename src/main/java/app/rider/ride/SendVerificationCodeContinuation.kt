/*
 * Runs as a suspending call that asks the view model's phoneNumberUtil to send a verification code
 * for the stored country and number.
 */
package app.rider.ride

class SendVerificationCodeContinuation(
    private val viewModel: SignUpViewModel,
    private val countryIsoCode: String,
    private val phoneNumber: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.phoneNumberUtil.sendVerificationCode(
            countryIsoCode,
            phoneNumber,
            false,
            "23dcaa3cb3974dfa276f70b7cc4818f1522388db03d7476a"
        )
    }
}
