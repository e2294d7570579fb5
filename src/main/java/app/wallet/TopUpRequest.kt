/*
 * Task that returns the String from analyticsTracker.track(key, amount, null).
 */
package app.wallet

class TopUpRequest(
    private val viewModel: WalletViewModel,
    private val key: String,
    private val amount: Long
) : suspend () -> String {
    override suspend operator fun invoke(): String {
        return viewModel.analyticsTracker.track(key, amount, null)
    }
}
