/*
 * Gives the wallet route a static content entry that draws the wallet screen.
 */
package wallet

import root.RouteContent

/** The walletRoute's content (written from the navigation graph): the wallet screen. */
object WalletContent {
    @JvmField
    val content: Any = RouteContent { sg.WalletScreen() }
}
