/*
 * Holds the state and dependencies of the more-vehicle-actions screen, whose arguments come as
 * JSON in the saved state. The event handler, navigation actions and suspend steps read its args,
 * navigator, repositories and flows directly. Two mutable flows back the read-only routeFlow and
 * paymentFlow.
 */
package app.ui.vehicleactions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.VehicleRepository
import app.flow5.BookingDialogs
import app.json.JsonAdapterFactory
import serialization.JsonBuilder
import app.location.LocationSource
import app.navigation2.NavigationHost
import app.payment2.ClockSource
import app.payment2.Preferences
import app.resources.PaymentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsArgs
import java.net.URLDecoder

class MoreVehicleActionsViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: PaymentRepository,
    val navigator: NavigationHost,
    val vehicleService: VehicleRepository,
    val storage: Preferences,
    val reservationJobs: BookingDialogs,
    val locationProvider: LocationSource,
    val clock: ClockSource,
) : ViewModel() {
    /**
     * Parsed at construction: the argumentPlaceholder string is URL-decoded as UTF-8 and then read
     * as JSON. A missing key throws, so the view model cannot be created without it.
     */
    val args: MoreVehicleActionsArgs =
        JsonAdapterFactory(JsonBuilder(2))
            .adapter(MoreVehicleActionsArgs::class.java)
            .fromJson(
                URLDecoder.decode(
                    savedStateHandle.get<String>("argumentPlaceholder")
                        ?: throw Throwable("argumentPlaceholder not set"),
                    "utf-8"
                )
            ) as MoreVehicleActionsArgs

    /**
     * Starts true only when args.paused is exactly true; null or false start as false.
     */
    val routeState: MutableStateFlow<Boolean> = MutableStateFlow(args.paused == true)

    val routeFlow: StateFlow<Boolean> = routeState.asStateFlow()

    /**
     * Collects reservationState only while there are subscribers, and keeps it alive for 5000 ms
     * after the last one leaves. Starts as null.
     */
    val vehicleStateFlow: StateFlow<Any?> =
        vehicleService.reservationState.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            null
        )

    /**
     * NavigationAction sets this back to null for any destination other than 2.
     */
    val paymentState: MutableStateFlow<Any?> = MutableStateFlow(null)

    val paymentFlow: StateFlow<Any?> = paymentState.asStateFlow()
}
