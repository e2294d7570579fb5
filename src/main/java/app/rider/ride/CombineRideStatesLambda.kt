package app.rider.ride

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

/**
 * The CombineRideStatesLambda class combines multiple state flows and performs transformations
 *
 */
internal class CombineRideStatesLambda(
    private val viewModel: SignUpViewModel
) : suspend (CoroutineScope) -> Any? {


    /**
     * Joins profile fields and ride state; combine waits until every source has emitted once
     * before producing anything.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
    val nameFlow = viewModel.nameFlow
    val emailFlow = viewModel.emailFlow
    val phoneNumberFlow = viewModel.phoneNumberFlow
    val termsCheckedFlow = viewModel.termsCheckedFlow
    // Convert rider settings to flow
    val errorFlow = viewModel.errorHandler.value.filterNotNull()

        val combineProfileStatesFlow =
        combine(nameFlow, emailFlow, phoneNumberFlow, ::NameEmailPhoneTransform)

        val combineRideStatesFlow =
        combine(errorFlow, viewModel.rideListFlow, termsCheckedFlow, ::TermsRideTransform)

        // Combine both flows and collect them with the view model's state collector
        combine(
            combineProfileStatesFlow,
            combineRideStatesFlow,
            RideStateCollectorLambda(viewModel)
        ).collect()
        return Unit
    }
}
