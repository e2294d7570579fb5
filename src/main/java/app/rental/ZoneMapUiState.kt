package app.rental

import tormevan.app.data.rent.RentVehicleModel
import tormevan.app.data.user.User
import tormevan.app.data.vehicle.Addon
import tormevan.app.data.vehicle.Vehicle
import tormevan.rider.data.rent.CurrentRideResponse
import tormevan.rider.data.vehicle.SelectedPaymentMethod
import tormevan.rider.database.zone.ZoneEntity

/** What the rental map shows: its zones and the rider's choices, the chosen car and the rider's rental. */
data class ZoneMapUiState(
    val parkZones: List<ZoneEntity> = emptyList(),
    val selectedRoute: RentalZones? = null,
    val timeSlots: RentalDates = RentalDates("", ""),
    val paymentAccount: User? = null,
    val loading: Boolean = false,
    val rentState: RentVehicleModel? = null,
    val reserveError: String? = null,
    val walletState: List<Addon> = emptyList(),
    val slotsPerDay: Set<Int> = emptySet(),
    val selectedPackageId: Int = 0,
    val selectedVehicle: Vehicle? = null,
    val currentRide: CurrentRideResponse? = null,
    val rideConfirmation: SelectedPaymentMethod? = null,
)

/** The rental map before anything has loaded. */
val initialZoneMapUiState = ZoneMapUiState()
