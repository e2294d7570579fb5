package app.rider.ride

/**
 * Maps an integer selector to one piece of sign-up state; any index outside 0 to 5 falls through
 * to pendingValue.
 */
internal class RideStateProvider(
    val viewModel: SignUpViewModel,
    val i: Int
) : () -> Any? {

    override fun invoke(): Any? {
        val state = when (i) {
            0 -> viewModel.countryIsoCodeState // Accessing countryIsoCodeState
            1 -> viewModel.getEmail()
            2 -> viewModel.marketingCheckedState
            3 -> viewModel.termsCheckedState
            4 -> viewModel.getName()
            5 -> viewModel.getPhoneNumber()
            else -> viewModel.pendingValue
        }
        return state
    }
}
