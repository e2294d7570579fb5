/*
 * Maps back presses and payment-sheet outcomes on a PaymentMethodViewModel to navigation and state
 * resets; error and cancel outcomes both end by clearing the pending add-payment state.
 */
package payment.ui

import androidx.lifecycle.viewModelScope
import androidx.navigation.navOptions
import app.navigation2.NavigateToDestination
import app.navigation2.PopBackStackUpTo
import kotlinx.coroutines.cancel

class PaymentViewActions(private val viewModel: PaymentMethodViewModel) {

    fun onBackButtonPressed() {
        // Cancelling first stops the view model's running coroutines before the payment-method
        // route and everything above it are popped.
        viewModel.viewModelScope.cancel(null)
        val popBackStack =
            PopBackStackUpTo("paymentMethodRoute/{argumentPlaceholder}", true)
        viewModel.navigator.navigate(popBackStack)
    }

    fun onStripePaymentResultError() {
        val actionName = viewModel.getAddPaymentMethodAction()
        // Only these two add actions open the error screen; other errors just reset.
        if (actionName == PaymentMethodViewModel.ACTION_ADD_BANCONTACT
            || actionName == PaymentMethodViewModel.ACTION_ADD_IDEAL
        ) {
            // launchSingleTop keeps repeated errors from stacking error screens.
            val navigateRequest = NavigateToDestination(
                "paymentErrorRoute",
                navOptions { launchSingleTop = true },
                null
            )
            viewModel.navigator.navigate(navigateRequest)
        }
        resetActions()
    }

    fun onStripePaymentResultCanceled() {
        resetActions()
    }

    /** Clears the pending add-payment state. */
    private fun resetActions() {
        viewModel.resetAddPaymentState()
    }
}
