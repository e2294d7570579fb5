/*
 * Adapts a KeyBuilder callback to a no-argument function: invoke hands off to runAction, which
 * dispatches on kind. Kind 1 starts a request-state flow through k_2.a with handlers bound to the
 * receiver, while kind 0 and any other value call onDismissRequest.
 */
package app.dialog3

import Yd.D_2
import Yd.E_2
import Zg.k_2
import kotlin.jvm.internal.FunctionReferenceImpl

// kind 1 refers to onPositiveButtonClick, every other kind to onDismissRequest.
class DialogButtonAction(
    val kind: Int,
    receiver: KeyBuilder
) : FunctionReferenceImpl(
    0,
    receiver,
    KeyBuilder::class.java,
    if (kind == 1) "onPositiveButtonClick" else "onDismissRequest",
    if (kind == 1) "onPositiveButtonClick()V" else "onDismissRequest()V",
    0
), () -> Any? {

    override fun invoke() {
        when (kind) {
            0 -> runAction()
            1 -> runAction()
            else -> runAction()
        }
    }

    fun runAction() {
        when (kind) {
            0 -> (this.receiver as KeyBuilder).onDismissRequest()
            1 -> {
                val receiver = this.receiver as KeyBuilder
                val scope: D_2 = E_2.Z1(receiver)
                val p2 = RideStateCollector(receiver, null)
                val p3: suspend () -> Any? = { awaitFlowSuspend(receiver) }
                val p4 = PositiveButtonFollowUp(receiver, null)
                val p5 = PositiveButtonLastAction(receiver, null)
                // Hands the receiver's requestState, a scope from E_2.Z1, the four receiver-bound
                // handlers built above, null and the constant 32 to k_2.a.
                k_2.a(receiver.requestState, scope, p2, p3, p4, p5, null, 32)
            }
            else -> (this.receiver as KeyBuilder).onDismissRequest()
        }
    }
}
