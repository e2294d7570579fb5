// Stand-in for a Stripe payment sheet's compiled-form step (app.payment.ui2.n1_2): with a Link account signed in, the sheet shows it as its message.
package app.payment.ui2

import kotlinx.coroutines.CoroutineScope

class n1_2(private val viewModel: w1_2, private val account: payment2.F_2, completion: kotlin.coroutines.Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.p0(account)
    }
}
