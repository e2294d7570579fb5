/*
 * Builds a booking request from the view model's current state and returns the first value emitted
 * by the repository's bookVehicle flow, cast to BookVehicleResponse.
 */
package app.rental

import response.BookVehicleResponse
import kotlinx.coroutines.flow.first

internal suspend fun bookVehicle(
    viewModel: ZoneMapViewModel,
    selection: RentalZones,
    request: RentalDates,
    count: Int
): BookVehicleResponse {
    val fleet = viewModel.zoneRequestSource.fetchId()
    val repository = viewModel.repository
    // Throws if no vehicle is held in rentVehicleState. The start and end zone ids below also
    // throw if they are null.
    val coords = viewModel.rentVehicleState.value!!
    val slots = viewModel.slotState.value.toList()
    val paymentMethodId = viewModel.confirmationState.value?.paymentMethodId
    // A zero or negative count is sent as null. For example, 0 becomes null and 2 stays 2.
    val seats = count.takeIf { it > 0 }
    val capacity = fleet
    return repository.bookVehicle(
        selection.startZoneId!!,
        selection.endZoneId!!,
        request.startDate,
        request.endDate,
        coords.id,
        slots,
        paymentMethodId,
        seats,
        capacity
    ).first() as BookVehicleResponse
}
