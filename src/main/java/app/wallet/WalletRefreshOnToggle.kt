package app.wallet

import kotlin.jvm.internal.D_2
import kotlinx.coroutines.flow.first

/**
 * Always returns true; the store resets only after the back stack state is non-null.
 */
internal suspend fun WalletViewModel.walletRefreshOnToggle(): Boolean {
    // Suspends until the navigation back stack state matches before resetting the store
    router.navController.F.first { it != null }
    autoTopUpStore.reset()
    return true
}
