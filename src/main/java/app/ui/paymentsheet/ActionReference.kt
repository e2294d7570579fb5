/*
 * Moves the payment sheet view model to the AssetPackException state when invoked.
 */
package app.ui.paymentsheet

import app.payment.form.PaymentSheetViewModel

class ActionReference(private val receiver: PaymentSheetViewModel) : () -> Unit {
    override fun invoke() {
        receiver.transitionTo(AssetPackException)
    }
}
