package scanui

import app.wallet.AutoTopUpState
import app.wallet.WalletViewModel
import app.wallet.topUpAmountFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows whether paying the required amount has started ([kind] 1): a wallet opened to pay one
 * starts paying it once, as the PayRequiredAmount action.
 */
class WalletStateFlowCollector(private val kind: Int, private val viewModel: WalletViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == false && viewModel.args.payRequired && viewModel.getActionState() == AutoTopUpState.None) {
            viewModel.setActionState(AutoTopUpState.PayRequiredAmount)
            viewModel.topUpAmountFlow()
        }
    }
}
