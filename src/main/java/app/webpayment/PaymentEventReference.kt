/*
 * Runs one WebPaymentViewModel event chosen by originNumber. Back and close both pop to the web
 * payment route. Success, error and expiry call updateState with null and one of
 * PaymentNavigationAction's shared instances, whose updateFlags sets a single result flag. The
 * card-saved case either returns to a route given in the screen's arguments or pops the payment
 * route with a result attached.
 */
package app.webpayment

import app.navigation2.NavigationResultItem
import app.navigation2.PopBackStackUpTo

// Reference to one of the WebPaymentViewModel event handlers, chosen by originNumber.
class PaymentEventReference(
    val originNumber: Int,
    val viewModel: WebPaymentViewModel
) : () -> Unit {

    override fun invoke() {
        when (originNumber) {
            // onBackButtonClick
            0 -> viewModel.navigationHost.launchEvent(
                PopBackStackUpTo("webPaymentRoute/{argumentPlaceholder}", true)
            )
            // onPaymentClose
            1 -> viewModel.navigationHost.launchEvent(
                PopBackStackUpTo("webPaymentRoute/{argumentPlaceholder}", true)
            )
            // onPaymentSuccess
            2 -> viewModel.updateState(null, PaymentNavigationAction.defaultAction)
            // onPaymentSuccessNoDialog
            3 -> viewModel.onPaymentSuccessNoDialog()
            // onPaymentError
            4 -> viewModel.updateState(null, PaymentNavigationAction.resetAction)
            // onPaymentExpired
            5 -> viewModel.updateState(null, PaymentNavigationAction.stateAction)
            // onCardSaved
            else -> {
                // A route passed in the screen's arguments overrides the default pop target.
                val returnRoute = viewModel.args.returnRoute
                if (returnRoute != null) {
                    // With a return route, the pop carries no result item.
                    viewModel.navigationHost.launchEvent(PopBackStackUpTo(returnRoute, true))
                } else {
                    // Only this path attaches a result, a NavigationResultItem built from true and
                    // the name WebPaymentCardAddedNavigationResult.
                    viewModel.navigationHost.launchEvent(
                        PopBackStackUpTo(
                            "webPaymentRoute/{argumentPlaceholder}",
                            true,
                            NavigationResultItem(true, "WebPaymentCardAddedNavigationResult", null)
                        )
                    )
                }
            }
        }
    }
}
