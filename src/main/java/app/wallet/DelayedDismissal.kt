package app.wallet

import app.events.NavigateBack
import app.support2.delayFor

internal suspend fun WalletViewModel.delayedDismissal() {
    // Navigation back happens only after the 300 ms wait completes.
    delayFor(300L)
    navigator.launchEvent(NavigateBack)
}
