/*
 * Navigation action built around one string argument, picked by actionId. Kind 0 passes a kind 4
 * copy to analytics.execute; kinds 1 and 3 build ride history list and fleet select routes by
 * embedding serialized arguments; kind 2 opens contact support; any other kind opens the wallet.
 * Each navigating kind calls onDismiss first and then sends its event through navigator.navigator.
 */
package app.navigation.routes

import app.navigation2.NavigateToDestination
import R2.Check
import R6.DualScreenKt
import app.ridehistory.routes.RideHistoryRouteFilter
import Yd.E_2
import ka.B_2
import app.navigation4.ToggleFlag
import kotlin.jvm.internal.Lambda
import o6.d_2
import tormevan.app.ui.screens.fleetselect.SelectFleetArgs
import tormevan.app.ui.screens.ridehistorylist.RideHistoryListArgs
import tormevan.app.ui.screens.wallet.WalletArgs
import common.ContactSupportArgs as SupportArgs
import java.net.URLEncoder

class RouteNavigationFunction(
    val onDismiss: () -> Unit,
    val navigator: SettingsViewModel,
    val argument: String,
    val actionId: Int,
) : Lambda<Unit>(0), () -> Unit {
    /**
     * This constructor always produces kind 0, the deferred wallet case.
     */
    constructor(navigator: SettingsViewModel, onDismiss: () -> Unit, argument: String) :
        this(onDismiss, navigator, argument, 0)

    override fun invoke() {
        when (actionId) {
            0 -> {
                // The copy carries the same onDismiss and argument, so if analytics.execute
                // invokes it, the else branch dismisses and opens the wallet.
                navigator.analytics.execute(
                    null,
                    RouteNavigationFunction(onDismiss, navigator, argument, 4),
                )
            }
            1 -> {
                onDismiss()
                val args = RideHistoryListArgs(argument)
                val builder = d_2(2)
                // The arguments are serialized to JSON and URL-escaped into the route.
                val route = "rideHistoryListRoute/{argumentPlaceholder}".replace(
                    "{argumentPlaceholder}",
                    URLEncoder.encode(
                        B_2(builder).a(RideHistoryListArgs::class.java).e(args).replace("%", "%25").replace("+", "%2B"),
                        "utf-8",
                    ),
                )
                val options = Check.navOptions(RideHistoryRouteFilter.SINGLE_TOP)
                navigator.navigator.launchEvent(
                    NavigateToDestination(route, options, null),
                )
            }
            2 -> {
                onDismiss()
                // Contact support gets the raw argument; no route escaping is done here.
                navigator.navigator.launchEvent(E_2.y2(SupportArgs(argument)))
            }
            3 -> {
                onDismiss()
                val args = SelectFleetArgs(argument)
                val builder = d_2(2)
                // Percent and plus signs in the JSON are escaped by hand and the result is
                // URL-encoded again, so a literal % ends up as %2525, a + as %252B and a space as
                // +.
                val route = "selectFleetRoute/{argumentPlaceholder}".replace(
                    "{argumentPlaceholder}",
                    URLEncoder.encode(
                        B_2(builder).a(SelectFleetArgs::class.java).e(args).replace("%", "%25").replace("+", "%2B"),
                        "utf-8",
                    ),
                )
                val options = Check.navOptions(ToggleFlag.selectFleetOptions)
                navigator.navigator.launchEvent(
                    NavigateToDestination(route, options, null),
                )
            }
            else -> {
                onDismiss()
                navigator.navigator.launchEvent(
                    DualScreenKt.walletDestination(
                        WalletArgs(argument),
                    ),
                )
            }
        }
    }
}
