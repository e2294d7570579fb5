/*
 * Task that calls the wallet service's chargeStripePaymentMethod with the key and amount and
 * returns its StripeChargeResponse.
 */
package app.wallet

import tormevan.rider.data.payment.StripeChargeResponse

class TopUpSubmit(
    private val viewModel: WalletViewModel,
    private val key: String,
    private val amount: Long
) : suspend () -> StripeChargeResponse {
    override suspend operator fun invoke(): StripeChargeResponse {
        return viewModel.walletRepository.service.chargeStripePaymentMethod(key, amount)
    }
}
