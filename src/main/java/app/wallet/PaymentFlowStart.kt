/*
 * Passes the constructor's enabled flag to paymentMethodSource.update and returns that call's
 * result.
 */
package app.wallet

class PaymentFlowStart(
    private val viewModel: WalletViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke(): Any? {
        return viewModel.paymentMethodSource.update(enabled)
    }
}
