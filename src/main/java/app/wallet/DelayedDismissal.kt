/*
 * Pauses with delayFor(300L), then launches a navigate-back event through the router.
 */
package app.wallet

import app.navigation2.NavigateUpDestination.INSTANCE as NavigateBack
import app.support2.delayFor

internal suspend fun WalletViewModel.delayedDismissal() {
    delayFor(300L)
    router.launchEvent(NavigateBack)
}
