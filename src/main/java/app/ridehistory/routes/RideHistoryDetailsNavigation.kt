/*
 * Navigates to the ride history details route for a given integer. The integer and
 * s.args.controlFlow are packed into RideHistoryDetailsArgs, serialised to JSON, escaped and
 * URL-encoded into the route's placeholder, then passed to s.navigator with the details nav
 * options.
 */
package app.ridehistory.routes

import app.json.JsonAdapterFactory
import app.json.JsonBuilder
import androidx.navigation.navOptions as buildNavOptions
import app.navigation2.NavigateToDestination
import app.ridehistorydetails.routes.RideHistoryDetailsRouteFilter
import java.net.URLEncoder
import tormevan.app.ui.screens.ridehistorydetails.RideHistoryDetailsArgs

internal class RideHistoryDetailsNavigation(val s: KeyBuilder): Function1<Int, Unit> {
    override fun invoke(i: Int) {
        val args = RideHistoryDetailsArgs(i, s.args.controlFlow)
        // A "%" in this JSON, for example "a%b", becomes "a%25b" after the escape below and
        // "a%2525b" once URL-encoded.
        val json = JsonAdapterFactory(JsonBuilder(2)).adapter(RideHistoryDetailsArgs::class.java).toJson(args)
        // "%" and "+" are escaped before the argument is URL-encoded
        val route = "rideHistoryDetailsRoute/{argumentPlaceholder}".replace(
            "{argumentPlaceholder}",
            URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8")
        )
        val navOptions = buildNavOptions(RideHistoryDetailsRouteFilter.NAV_OPTIONS)
        s.navigator.navigate(NavigateToDestination(route, navOptions, null))
    }

}
