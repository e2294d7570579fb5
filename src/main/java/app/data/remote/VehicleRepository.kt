package app.data.remote

import app.billing.BillingRepository
import app.flow5.RideStateCollector
import app.network.fetch.ResponseFetcher
import json.JsonAdapterFactory
import android.location.Location
import kotlinx.coroutines.CoroutineDispatcher
import tormevan.app.data.vehicle.Vehicle
import tormevan.rider.data.vehicle.VehicleModel
import tormevan.rider.data.vehicle.Vehicle as SharedVehicle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import tormevan.app.data.vehicle.EndRide
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import tormevan.app.data.vehicle.CancelVehicleReservationResponse
import tormevan.rider.data.vehicle.StartRideResponseSuccess
import tormevan.rider.data.vehicle.VehicleIssuesBody
import tormevan.app.data.vehicle.VehicleStatusResponse

class VehicleRepository(
    internal val api: VehicleApi,
    internal val store: BillingRepository,
    val refreshSignal: RideStateCollector,
    private val scope: CoroutineDispatcher,
    val prefs: JsonAdapterFactory
    ) {
    /**
     * Holds at most one job; nothing in this class assigns it.
     */
    var job: Job? = null

    /** The dispatcher the requests run on. */
    val dispatcher: CoroutineDispatcher get() = scope

    // Mutable reservation state
    internal val _reservationState = MutableStateFlow<ReservedVehicleState?>(null)

    // Reservation state passed through WatchReservationContinuation
    val reservationUpdates = _reservationState.mapLatest(WatchReservationContinuation(this, null))

        // Read-only view of the reservation state
    val reservationState: StateFlow<ReservedVehicleState?> =
        _reservationState.asStateFlow()
     /**
      * Stays -1 until a status lookup is made with a QR code.
      */
     var lastVehicleId: Int = -1

    suspend fun cancelReservation(
    ): CancelVehicleReservationResponse {
        // Only the first emitted result is awaited; later emissions from the fetcher are ignored.
        val rep: CancelVehicleReservationResponse = ResponseFetcher(
            onRequest = { api.cancelVehicleReservation() },
            dispatcher = scope,
            onFailure = { clearSession() }
        ).resultFlow.first()

        // Local reservation state is cleared only when the returned vehicleId equals 1; any other
        // response keeps it.
        if (rep.status == 1) {
            _reservationState.value = null
        }

        return rep
    }

    suspend fun reportIssues(
        vehicleId: Int?
    ) {
        // Waits for the first result and discards it, so callers learn only that the request
        // completed or threw.
        ResponseFetcher(
            onRequest = { api.submitVehicleIssues(VehicleIssuesBody(vehicleId)) },
            dispatcher = scope,
            onFailure = { syncState() }
        ).resultFlow.first()
    }

    suspend fun getVehicleStatus(
        vehicleId: Int,
        qrCode: String?,
        cashAmount: Double?,
        currency: Double?,
        orderId: String?
    ): VehicleStatusResponse {

        val rep: VehicleStatusResponse = (ResponseFetcher(
            onRequest =
                {
                    vehicleStatusWithPayment(vehicleId, qrCode, cashAmount, currency, orderId)
                },
            dispatcher = scope,
            onFailure = { refreshToken() }
        )
            .resultFlow.first())

        // Only a QR-code lookup updates lastVehicleId; plain status checks leave it unchanged.
        if(qrCode != null) lastVehicleId = vehicleId

        return rep
    }

    suspend fun ringVehicle(
        vehicleId: Int,
        latitude: Double?,
        longitude: Double?
    ) =  ResponseFetcher(
        onRequest =
            RingVehicleAction(this, vehicleId, latitude, longitude),
        dispatcher = scope,
    onFailure = { syncState() }
    ).resultFlow.first()

/**
 * The callback tag here is 0, while startRide uses 4, so the two requests are told apart.
 */
suspend fun endRide(
            reservationId: Int?
    ) = ResponseFetcher(
    onRequest = { unpauseRide(reservationId) },
        dispatcher = scope,
    ErrorBodyParser(this, 0),
    onFailure = { reloadState() }
).resultFlow.first()

       /**
        * All inputs are nullable and passed straight to ReserveVehicleAction.
        */
       suspend fun startRide(
                vehicleId: Int?,
                latitude: Double?,
                longitude: Double?,
                code: String?,
                extras: List<*>?

       ) = (
               ResponseFetcher(
                   onRequest =
                       ReserveVehicleAction(this, vehicleId, latitude, longitude, code, extras),
                   dispatcher = scope,
                   ErrorBodyParser(this, 4),
                   onFailure = ObserveResponseAction(this)
               ).resultFlow.first() as StartRideResponse?
                )?.also {
                    // Only a success response clears the reservation; a failure or a null result
                    // leaves it in place.
                    if(it is StartRideResponseSuccess) {

                 _reservationState.value = null


            }
        }

    /** Holds [state] as the rider's reservation (one the server has just made); null lets it go. */
    fun holdReservation(state: ReservedVehicleState?) {
        _reservationState.value = state
    }

    // A missing reservation counts as -1, i.e. not active
    fun hasActiveReservation() = (_reservationState.value?.remainingMillis()?: -1L) > 0L

    /** Whether a request of [job] is still running. */
    fun isBusy(): Boolean = job?.isActive == true

    /** Forgets the vehicles fetched for the fleet ridden with so far. */
    fun clearCache() {
        vehicles.value = emptyList()
    }

    /** The vehicles around the rider as the sharing screen last fetched them. */
    val vehicles = MutableStateFlow<List<SharedVehicle>>(emptyList())

    /** Fetches the vehicles around the place that [location] gives at each fetch. */
    fun nearbyVehiclesFetcher(location: () -> Location?): ResponseFetcher<List<SharedVehicle>> =
        ResponseFetcher(
            onRequest = {
                val at = location()
                api.getVehicles(at?.longitude, at?.latitude, ((at?.time ?: 0L) / 1000).toInt(), 0)
                    .vehicles.map { it.shared() }
                    .also { vehicles.value = it }
            },
            dispatcher = scope,
        )

    /** Fetches the vehicles of the active ride on the vehicle that [vehicle] gives. */
    fun activeRideFetcher(vehicle: () -> SharedVehicle?): ResponseFetcher<List<SharedVehicle>> =
        ResponseFetcher(
            onRequest = {
                api.getActiveRide(listOfNotNull(vehicle()?.id?.toIntOrNull())).vehicles.map { it.shared() }
            },
            dispatcher = scope,
        )

    /** Reserves the vehicles with these ids, then gives those of them that were listed. */
    fun reservationFetcher(ids: List<String>): ResponseFetcher<List<SharedVehicle>> =
        ResponseFetcher(
            onRequest = {
                ids.forEach { api.reserveVehicle(it.toIntOrNull(), null, null) }
                vehicles.value.filter { it.id in ids }
            },
            dispatcher = scope,
        )

    private fun Vehicle.shared() = SharedVehicle(id.toString(), type, VehicleModel(modelId.toString()), code = nr,
        coordinates = coordinates, isActive = isActiveRide, unlockCode = manualLockerCode)

    /**
     * Ends the ride on [vehicleId] where the rider is ([timestamp]: the fix's time in seconds);
     * the flow gives the server's answer (the Compose version's end-ride screen).
     */
    fun submitLocation(longitude: Double?, latitude: Double?, timestamp: Int, vehicleId: Int): Flow<EndRide> =
        ResponseFetcher(
            onRequest = { api.endRide(longitude, latitude, timestamp, vehicleId) },
            dispatcher = scope,
            onFailure = { reloadState() }
        ).resultFlow

    /**
     * Ends the ride with the form [form] holds (the vehicle, the rider's place and the parking
     * photos; the Compose version's end-ride photo screen); the flow gives the server's answer.
     */
    fun endRide(form: okhttp3.MultipartBody.Builder): Flow<EndRide> =
        ResponseFetcher(
            onRequest = { api.endRideBody(form.build()) },
            dispatcher = scope,
            onFailure = { reloadState() }
        ).resultFlow

    /** Rates the ended ride [rideId] with [rating] stars and [comment] (the Compose version's feedback screen). */
    suspend fun rateRide(rideId: Int, rating: Int, comment: String?) =
        ResponseFetcher(
            onRequest = { api.rateRide(rideId, rating, comment) },
            dispatcher = scope,
            onFailure = { reloadState() }
        ).resultFlow.first()
}
