/*
 * Task returning the result of paymentMethodSource.refresh() unchanged.
 */
package app.wallet

class WalletRefreshTask(private val viewModel: WalletViewModel) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return viewModel.paymentMethodSource.refresh()
    }
}
