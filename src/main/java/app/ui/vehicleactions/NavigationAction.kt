/*
 * Acts as a finish callback: destination 2 navigates to the reservation screen, and any other
 * value clears paymentState. The route is built by serialising ReservationArgs to JSON and
 * substituting it, encoded, for the placeholder. It is then sent through the view model's
 * navigator with ROUTE_2 options.
 */
package app.ui.vehicleactions

import app.json.JsonAdapterFactory
import serialization.JsonBuilder
import androidx.navigation.navOptions as routeOf
import app.navigation2.NavigateToDestination
import tormevan.app.ui.screens.reservation.ReservationArgs
import java.net.URLEncoder

class NavigationAction(
    private val viewModel: MoreVehicleActionsViewModel,
    private val destination: Int,
) : () -> Unit {
    override fun invoke() {
        val v = viewModel

        // For example, a '+' in the JSON becomes %2B and then %252B after URLEncoder. ROUTE_2 pops
        // this screen inclusively and launches single top.
        if (destination == 2) {
            val navigator = v.navigator
            // The JSON argument has '%' and '+' escaped before it is URL-encoded into the route.
            NavigateToDestination(
                "reservationRoute/{argumentPlaceholder}".replace(
                    "{argumentPlaceholder}",
                    URLEncoder.encode(
                        JsonAdapterFactory(JsonBuilder(2))
                            .adapter(ReservationArgs::class.java)
                            .toJson(
                                ReservationArgs(
                                    v.args.vehicleName,
                                    v.args.vehicleId,
                                    v.args.reservationMinutes
                                )
                            ).replace("%", "%25").replace("+", "%2B"),
                        "utf-8"
                    )
                ),
                routeOf(RouteConfigurer.ROUTE_2),
                null
            ).let(navigator::launchEvent)
        } else {
            v.paymentState.value = null
        }
    }
}
