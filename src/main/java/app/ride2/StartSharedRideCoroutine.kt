/*
 * Given a vehicle, reads the rider settings and then either sends the user to the code scanner or
 * starts a shared ride. After either branch it calls R6.n5_2.K with 100.
 */
package app.ride2

import app.resources.Analytics
import tormevan.app.ui.screens.codescan.ScanCodeArgs
import tormevan.app.ui.screens.startride.StartRideArgs
import tormevan.rider.data.app.RiderSettings
import tormevan.app.data.vehicle.Vehicle

class StartSharedRideCoroutine(
    private val viewModel: VehicleMapViewModel,
    private val sharingCode: String,
    private val passengers: List<String>
) : suspend (Vehicle) -> Unit {
    override suspend fun invoke(vehicle: Vehicle) {
        // The !! throws NullPointerException if the settings chain yields null, which stops the
        // method before any navigation.
        val settings: RiderSettings =
            kotlin.jvm.internal.D_2.k0(kotlin.jvm.internal.D_2.j0(viewModel.analytics.settingsFlow()))!!
        // when a scan is required and the scanned vehicle differs, go to the scanner instead
        if (settings.scanRequired && viewModel.vehicleStore.lastVehicleId != vehicle.id) {
            viewModel.navigator.navigate(R6.S4_2.J(ScanCodeArgs(isFromScanButton = false)))
        } else {
            val emisorLibModule = Analytics.module
            // Passenger strings become Ints through toIntOrNull, so ["3", "x"] becomes [3, null],
            // and the trip type is fixed to SHARING.
            viewModel.navigator.navigate(
                Yd.E_2.w2(StartRideArgs("SHARING", vehicle.id, vehicle.code, sharingCode, passengers.map(String::toIntOrNull)))
            )
        }
        R6.n5_2.K(100L)
    }
}
