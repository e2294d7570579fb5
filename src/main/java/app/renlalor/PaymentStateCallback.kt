/*
 * A callback whose kind picks its action: 0 hides the view model's error, and any other kind
 * returns the current payment method.
 */
package app.renlalor

private class PaymentStateCallback(
    private val viewModel: RenlaLorViewModel,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> Unit.also { viewModel.showError.value = false }
        else -> viewModel._paymentMethod
    }
}
