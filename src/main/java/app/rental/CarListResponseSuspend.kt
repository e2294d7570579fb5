/*
 * Handles an available-cars response by its type. On success, the response, both zone ids, the
 * dates and a snapshot of the slot state are packed into list arguments. Those arguments are
 * serialized to JSON and embedded URL-encoded in the car list route, and the view model then
 * navigates there. On error, it shows the error to the user, and any other response type does
 * nothing.
 */
package app.rental

import androidx.navigation.navOptions
import app.navigation2.NavigateToDestination
import rentalapi.RentalApiResponse
import app.rental.carlist.ROUTE_ARGUMENT
import json.JsonAdapterFactory
import serialization.JsonBuilder
import tormevan.app.ui.screens.rentalcarlist.CarListArgs
import tormevan.rider.data.rent.AvailableCarsResponseError
import tormevan.rider.data.rent.AvailableCarsResponseSuccess
import java.net.URLEncoder

class CarListResponseSuspend(
    private val viewModel: ZoneMapViewModel,
    private val searchArea: RentalZones,
    private val request: RentalDates,
) {

    suspend operator fun invoke(response: RentalApiResponse) {
        if (response is AvailableCarsResponseSuccess) {
            // Both zone ids must be set by now, or the !! throws a NullPointerException.
            val carListArgs =
                CarListArgs(
                    response,
                    searchArea.startZoneId!!,
                    searchArea.endZoneId!!,
                    request.startDate,
                    request.endDate,
                    viewModel.slotState.value.toList()
                )
            val json = JsonAdapterFactory(JsonBuilder(2)).adapter<CarListArgs>(CarListArgs::class.java).toJson(carListArgs)
            // '%' and '+' are escaped before URL-encoding the JSON argument
            val route = "carListRoute/{argumentPlaceholder}".replace(
                "{argumentPlaceholder}",
                URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8")
            )
            val destination = NavigateToDestination(
                route,
                navOptions(ROUTE_ARGUMENT),
                null
            )
            // The destination is stored on the view model as well as passed to the navigator.
            viewModel.navDestination = destination
            viewModel.routeNavigator.navigate(destination)

        } else if (response is AvailableCarsResponseError) {
            // Fleets are pushed only when the error carries them, but the title and message are
            // shown either way.
            response.rentalFleets?.let { viewModel.zoneRequestSource.update(it) }
            viewModel.sessionRepository.showMessage(
                response.messageTitle,
                response.message
            )
        }
    }
}
