package app.rental

import android.location.Location
import android.os.SystemClock
import app.data.remote.cancelReservation
import app.data.remote.unpauseRide
import kotlin.coroutines.Continuation
import response.BookVehicleResponse
import tormevan.app.data.rent.Rental

// The steps of the rental sheet's requests (RentalUiEventHandler), in the compiled form its calls
// use (each takes the continuation the compiler hands it last; they run as plain suspend steps).

/** A request of the sheet starts: counted while it runs. */
class RentalRequestLoading(private val viewModel: ZoneMapViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.loadingCount.value = viewModel.loadingCount.value + 1
    }
}

/** A request of the sheet is over; [request] tells which (4 book, 3 unlock, 7 cancel reservation, 5 reserve, 2 start ride). */
class RentalRequestFinished(private val viewModel: ZoneMapViewModel, private val request: Int) : () -> Unit {
    override fun invoke() {
        viewModel.loadingCount.value = viewModel.loadingCount.value - 1
    }
}

/** A request's answer that changes the rider's rental: the current rental is fetched again. */
class RentalRefreshResult(private val viewModel: ZoneMapViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(response: Any?) {
        viewModel.currentRideFetcher.clearError()
        viewModel.currentRideFetcher.retryAt.trySend(SystemClock.elapsedRealtime())
    }
}

fun BookRideLoading(viewModel: ZoneMapViewModel, completion: Continuation<*>?) = RentalRequestLoading(viewModel)
fun UnlockVehicleLoading(viewModel: ZoneMapViewModel, completion: Continuation<*>?) = RentalRequestLoading(viewModel)
fun CancelReservationLoading(viewModel: ZoneMapViewModel, completion: Continuation<*>?) = RentalRequestLoading(viewModel)
fun ReserveVehicleLoading(viewModel: ZoneMapViewModel, completion: Continuation<*>?) = RentalRequestLoading(viewModel)
fun StartRideLoading(viewModel: ZoneMapViewModel, completion: Continuation<*>?) = RentalRequestLoading(viewModel)

/** Books the chosen model between the chosen zones for the chosen dates (bookVehicle). */
class BookRideRequest(
    private val viewModel: ZoneMapViewModel,
    private val locations: RentalLocations?,
    private val period: RentalPeriod?,
    private val duration: Int,
    private val completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = bookVehicle(viewModel, locations!!, period!!, duration)
}

/** The booking's answer (handleBookVehicleResponse). */
class BookRideResult(private val viewModel: ZoneMapViewModel, private val completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(response: Any?) = viewModel.handleBookVehicleResponse(response as BookVehicleResponse)
}

/** Opens the rented car's lock (the vehicle's unpause call); [location] is where the rider stands, if known. */
class UnlockVehicleRequest(
    private val viewModel: ZoneMapViewModel,
    private val rental: Rental,
    private val location: Location?,
    private val completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.dataStore.unpauseRide(rental.vehicleId)
}

fun UnlockVehicleResult(viewModel: ZoneMapViewModel, rental: Rental, completion: Continuation<*>?) = RentalRefreshResult(viewModel)

/** Frees the rider's reservation of the vehicle. */
class CancelReservationRequest(private val viewModel: ZoneMapViewModel, private val vehicleId: Int, private val completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.dataStore.cancelReservation()
}

fun CancelReservationResult(viewModel: ZoneMapViewModel, completion: Continuation<*>?) = RentalRefreshResult(viewModel)

/** Reserves the vehicle. */
class ReserveVehicleRequest(private val viewModel: ZoneMapViewModel, private val vehicleId: Int, private val completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.dataStore.api.reserveVehicle(vehicleId, null, null)
}

fun ReserveVehicleResult(viewModel: ZoneMapViewModel, completion: Continuation<*>?) = RentalRefreshResult(viewModel)

/** Starts the ride with the rented car from where the rider stands, with the chosen add-ons. */
class StartRideRequest(
    private val viewModel: ZoneMapViewModel,
    private val location: Location?,
    private val paymentMethodId: String?,
    private val completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.dataStore.startRide(
        viewModel.rentalState.value?.vehicleId, location?.latitude, location?.longitude, null, viewModel.slotState.value.toList(),
    )
}

fun StartRideResult(viewModel: ZoneMapViewModel, paymentMethodId: String?, completion: Continuation<*>?) = RentalRefreshResult(viewModel)

/** A failed start: its message is shown. */
class StartRideError(private val viewModel: ZoneMapViewModel, private val completion: Continuation<*>?) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean = false
}
