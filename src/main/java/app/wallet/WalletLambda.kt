/*
 * Holds the route content as a lambda that ignores its composer and flags and calls WalletScreen.
 */
package app.wallet

import androidx.compose.runtime.Composer
import sg.WalletScreen

/** The wallet route's content: the wallet screen over the route's view model. */
object WalletLambda {
    @JvmField
    val content: (Composer?, Int) -> Unit = { _, _ -> WalletScreen() }
}
