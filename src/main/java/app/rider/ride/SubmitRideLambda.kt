package app.rider.ride

import tormevan.app.data.app.RiderSettings

/**
 * A lambda expression that submits the ride data.
 * The value of `marketingChecked` is only sent if the
 * `riderSettings.marketingConsentEnabled` property is `true`, otherwise it is `null`.
 */
internal class SubmitRideLambda(
    val viewModel: SignUpViewModel,
    val comment: String,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val email = viewModel.getEmail().text
        val name = viewModel.getName().text
        val listState = viewModel.rideListFlow.value
        val errorState = viewModel.errorHandler.value
        val riderSettings: RiderSettings? = errorState.value

        // A null settings value also takes the null branch, so consent is sent only when settings
        // are loaded and enable it.
        val marketingChecked = if (riderSettings?.marketingEmailsCheckboxEnabled == true) {
            viewModel.marketingCheckedState
        } else {
            null
        }
        return viewModel.phoneNumberUtil.submitRide(email, name, listState, marketingChecked, comment)
    }
}
