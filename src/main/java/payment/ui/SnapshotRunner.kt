/*
 * Type 0 returns the view model's add-payment-method action; any other type clears it to "" inside
 * a mutable snapshot and returns Unit.
 */
package payment.ui

import androidx.compose.runtime.snapshots.Snapshot

class SnapshotRunner(private val vm: PaymentMethodViewModel, private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                vm.getAddPaymentMethodAction()
            }
            else -> {
                Snapshot.withMutableSnapshot {
                    vm.setAddPaymentMethodAction("")
                }
                Unit
            }
        }
    }
}
