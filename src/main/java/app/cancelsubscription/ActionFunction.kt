/*
 * Runs one of two dialog actions as a no-argument call. Kind 1 launches the cancel request through
 * the view model's result store. Every other kind pops the back stack up to and including the
 * cancel-subscription route, which closes this screen.
 */
package app.cancelsubscription

import app.navigation.typecast.getScope
import app.navigation2.PopBackStackUpTo
import app.request.launchRequest

// kind 1 is onPositiveButtonClick, the other kinds are onDismissRequest
class ActionFunction(
    val kind: Int,
    private val viewModel: CancelSubscriptionViewModel
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.router.navigate(
                    PopBackStackUpTo("cancelSubscriptionRoute/{argumentPlaceholder}", true)
                )
            }
            1 -> {
                // The four request lambdas each get the view model and a null continuation. The
                // request runs in the scope that getScope returns for this view model.
                viewModel.resultStore.launchRequest(
                    getScope(viewModel),
                    CancelSubscriptionFlagLambda(viewModel, null),
                    SubscriptionCollector(viewModel, null),
                    NavigateToCanceledLambda(viewModel, null),
                    CancelSubscriptionErrorLambda(viewModel, null)
                )
            }
            else -> {
                viewModel.router.navigate(
                    PopBackStackUpTo("cancelSubscriptionRoute/{argumentPlaceholder}", true)
                )
            }
        }
    }
}
