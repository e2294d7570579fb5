package app.wallet

import kotlin.jvm.internal.D_2

/**
 * Always returns true; the store resets only after the back stack state is non-null.
 */
internal suspend fun WalletViewModel.walletRefreshOnToggle(): Boolean {
    // Suspends until the navigation back stack state matches before resetting the store
    D_2.l0(navigator.navController.backStackState) { it != null }
    autoTopUpStore.reset()
    return true
}
