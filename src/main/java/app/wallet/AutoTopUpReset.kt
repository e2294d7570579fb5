/*
 * After a 500 ms delay, sets the view model's action state to AutoTopUpInProgress within a mutable
 * snapshot.
 */
package app.wallet

import androidx.compose.runtime.snapshots.Snapshot
import app.support2.delayFor

class AutoTopUpReset(private val viewModel: WalletViewModel) {
    suspend operator fun invoke() {
        delayFor(500L)
        Snapshot.withMutableSnapshot {
            viewModel.setActionState(AutoTopUpState.AutoTopUpInProgress)
        }
    }
}
