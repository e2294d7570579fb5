/*
 * Serves three uses from one FlowCollector class, casting target according to kind. Kinds 2 and 3
 * forward to a function, dropping or passing on the value; any other kind treats target as a
 * WalletViewModel.
 */
package scanui

import app.wallet.AutoTopUpState
import app.wallet.WalletViewModel
import app.wallet.topUpAmountFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector of several call sites, [kind] picks which: 1 follows whether paying the
 * required amount has started (a wallet opened to pay one starts paying it once, as the
 * PayRequiredAmount action); 2 calls its function on each value; 3 hands each value to its
 * suspend lambda.
 */
class WalletStateFlowCollector(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    private val viewModel: WalletViewModel get() = target as WalletViewModel

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 2) return (target as () -> Unit)()
        if (kind == 3) return (target as suspend (Any?) -> Unit)(value)
        // Starts the payment only when the flag is false, the wallet was opened to pay, and no
        // action is running yet; setting PayRequiredAmount first means later false values no
        // longer match the None check.
        if (value == false && viewModel.args.payRequired && viewModel.getActionState() == AutoTopUpState.None) {
            viewModel.setActionState(AutoTopUpState.PayRequiredAmount)
            viewModel.topUpAmountFlow()
        }
    }
}
