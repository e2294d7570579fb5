// Stand-in for a shrinker-merged facade of route builders under the name R6.DualScreenKt: the wallet's route with its arguments.
package R6

import app.navigation.routes.paymentRoute
import app.navigation2.NavigateToDestination
import tormevan.app.ui.screens.wallet.WalletArgs

object DualScreenKt {
    @JvmStatic
    fun walletDestination(args: WalletArgs): NavigateToDestination = paymentRoute("walletRoute/{argumentPlaceholder}", WalletArgs::class.java, args)
}
