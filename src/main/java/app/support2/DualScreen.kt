package app.support2

import androidx.navigation.NavOptions
import app.navbuilder.destination
import app.navigation2.NavigateToDestination
import tormevan.app.ui.screens.wallet.WalletArgs

/** The navigation to the Compose version's wallet (walletRoute) with [args], under [options]. */
fun toWalletRoute(args: WalletArgs, options: NavOptions? = null): NavigateToDestination =
    destination("walletRoute/{argumentPlaceholder}", args, options)

/** The navigation to the Compose version's end ride screen (endRideRoute) with [endRideArgs]. */
fun endRideRoute(endRideArgs: tormevan.app.ui.screens.endride.EndRideArgs): NavigateToDestination =
    destination("endRideRoute/{argumentPlaceholder}", endRideArgs)
