/*
 * Asks the auto top-up source to reload and returns its result as is.
 */
package app.wallet

internal suspend fun WalletViewModel.reloadWalletData(): Any? {
    return autoTopUpSource.reload()
}
