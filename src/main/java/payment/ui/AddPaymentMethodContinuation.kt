package payment.ui

import tormevan.rider.data.payment.AddPaymentMethod

/**
 * Submits only the amount of the chosen add option to the action hub.
 */
internal suspend fun PaymentMethodViewModel.addPaymentMethodContinuation(method: AddPaymentMethod) {
    actionHub.submitAction(method.amount)
}
