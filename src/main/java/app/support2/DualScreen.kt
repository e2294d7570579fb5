package app.support2

import app.navigation.routes.paymentRoute
import app.navigation2.NavigateToDestination
import tormevan.app.ui.screens.wallet.WalletArgs

/** The wallet screen's route, its arguments as URL-encoded JSON. */
fun walletRoute(args: WalletArgs): NavigateToDestination =
    paymentRoute("walletRoute/{argumentPlaceholder}", WalletArgs::class.java, args)
