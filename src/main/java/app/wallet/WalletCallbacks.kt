/*
 * Holds callbacks that the wallet view model hands to code outside it. ActionCallback reads one of
 * the view model's saved values by kind, or clears the action. ActionHandler builds a scope on the
 * reader's coroutine context, requests the wallet at once and launches the polling loop in that
 * same scope. Because both run in that scope, cancelling the reader's context also stops the
 * polling.
 */
package app.wallet

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A wallet view model's value or step, chosen by [kind]: 0 the action in progress, 1 the chosen
 * top-up option, 2 clears the action (a request's end), 3 whether paying the required amount has
 * started, otherwise the signed-in user as the account holds it.
 */
class ActionCallback(private val viewModel: WalletViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> viewModel._action
        1 -> viewModel._selectedTopUpOptionIndex
        2 -> viewModel.clearAction()
        3 -> viewModel._startedPayRequiredAmount
        else -> viewModel.billingRepository.user
    }
}

/**
 * Runs when the wallet screen starts reading its state ([kind] 0): loads the wallet, then refreshes
 * it every minute while the screen reads it, in a scope of the reader's [CoroutineContext].
 */
class ActionHandler(private val viewModel: WalletViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // p1 has to be a CoroutineContext; any other value throws ClassCastException before the
        // wallet is requested.
        val scope = CoroutineScope(p1 as CoroutineContext)
        WalletViewModel.requestWallet(viewModel, scope)
        scope.launch { WalletPollingLoop(viewModel)(this) }
        return Unit
    }
}

