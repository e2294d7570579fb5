package tormevan.app.features.rent.map

import android.content.Context
import datasource.RentalDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import localization.LocalizationProvider
import maps.MapMarker
import navigation.NavigationHelper
import rental.RentMapEventHandler
import rental.RentMapLoadTask
import rental.RentMapSearchTask
import rental.RentalDatesState
import tormevan.app.data.app.RiderAppRepository
import androidx.lifecycle.viewModelScope
import fw.Translations
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import tormevan.app.data.rent.Rental
import tormevan.app.data.rent.RentVehicleModel
import tormevan.app.data.rent.RentZone
import tormevan.app.data.vehicle.Vehicle
import tormevan.app.location.RiderAppLocationObserver
import usecase.SubmitRidePhotoUseCase
import vq.p2_2
import xp.c0_2
import xp.e0_2

class RentMapViewModel(
    val dataSource: RentalDataSource,
    private val localizationProvider: LocalizationProvider,
    private val locationObserver: RiderAppLocationObserver,
    private val preferences: SubmitRidePhotoUseCase,
    private val repository: RiderAppRepository,
    private val rentalDates: RentalDatesState,
) : NavigationHelper() {

    lateinit var context: Context
    var mapController: p2_2? = null

    val markers = ArrayList<MapMarker>()
    val cameraPosition = MutableStateFlow(c0_2.a)
    val cameraFlow = cameraPosition.asStateFlow()
    private var searchJob: Job? = null
    var searchQuery = ""
    val timestamp = MutableStateFlow(0L).asStateFlow()

    val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val visible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val errorMessage: MutableStateFlow<String?> = MutableStateFlow(null)
    val showBottomSheet: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val selectedLocation: MutableStateFlow<Any?> = MutableStateFlow(null)
    val selectedCarLocation = MutableStateFlow(c0_2.a)
    val filter = MutableStateFlow(e0_2.a)
    val selectedVehicle = MutableStateFlow<RentVehicleModel?>(null)

    /**
     * Clears the selection, filter and error. The search query, markers and camera position are
     * left as they are.
     */
    fun reset() {
        filter.value = e0_2.a
        selectedVehicle.value = null
        selectedCarLocation.value = c0_2.a
        selectedLocation.value = null
        errorMessage.value = null
    }

    fun setShowAvailableCars(showAvailableCars: Boolean) {
        // Does nothing when no vehicle is selected.
        selectedVehicle.value = selectedVehicle.value?.copy(showAvailableCars = showAvailableCars)
    }

    /** The rental zones of the rider's fleet, and those the search leaves on the map. */
    val rentZones = MutableStateFlow<List<RentZone>>(emptyList())
    val visibleZones = MutableStateFlow<List<RentZone>>(emptyList())

    /** The zones the rider picks the car up in and returns it to. */
    class ZoneSelection {
        val pickupZoneId = MutableStateFlow<Int?>(null)
        val returnZoneId = MutableStateFlow<Int?>(null)
    }

    val zoneSelection = ZoneSelection()

    /** The rider's booked or started rental, and its car once the ride has started. */
    val activeRental = MutableStateFlow<Rental?>(null)
    val rentalVehicle = MutableStateFlow<Vehicle?>(null)

    /** Whether the card shows a chosen model to book (its Pay state). */
    val isBooking = MutableStateFlow(false)

    /** The translations the card formats its dates with. */
    class Localization {
        val translations = MutableStateFlow(Translations())
    }

    val localization = Localization()

    /** Taps on the card's vehicle icon, which act as its action button. */
    val cardVehicleTap = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun onCardVehicleTapped() {
        cardVehicleTap.tryEmit(Unit)
    }

    init {
        // The model the rider picked from the car list is the card's choice.
        viewModelScope.launch { dataSource.chosenModel.collect { selectedVehicle.value = it } }
    }

    /** The rider's booked or started rental and its car, as the server holds them. */
    suspend fun refreshRental() {
        val current = dataSource.currentRide()
        activeRental.value = current.rental
        rentalVehicle.value = current.vehicle
    }

    /** Runs [request]; a failure shows the server's message, and [done] runs either way. */
    private fun request(scope: CoroutineScope, done: () -> Unit, request: suspend () -> Unit) {
        scope.launch {
            try {
                request()
            } catch (e: Exception) {
                navigate(errorDialog(e))
            } finally {
                done()
            }
        }
    }

    /** Books a car of model [modelId] between the chosen zones and dates; the card then shows the rental. */
    fun bookVehicle(scope: CoroutineScope, modelId: Int, done: () -> Unit) = request(scope, done) {
        val pickup = zoneSelection.pickupZoneId.value ?: return@request
        dataSource.bookVehicle(pickup, zoneSelection.returnZoneId.value ?: pickup, rentalDates.pickupDate.value ?: return@request, rentalDates.returnDate.value ?: return@request, modelId)
        refreshRental()
    }

    /** Starts the booked rental's ride with its car. */
    fun startSession(scope: CoroutineScope, done: () -> Unit) = request(scope, done) {
        dataSource.startRide(activeRental.value?.vehicleId ?: return@request)
        refreshRental()
    }

    /** Ends the rental's ride; the rental is over. */
    fun endSession(scope: CoroutineScope, done: () -> Unit) = request(scope, done) {
        dataSource.endRide(activeRental.value?.vehicleId ?: return@request)
        // The card keeps the booked model (its name and features) until the rental ends.
        dataSource.chosenModel.value = null
        refreshRental()
    }

    /** The started rental's smart-lock car: locks it when open, opens it when locked. */
    fun navigateToSelectedVehicle() = request(viewModelScope, {}) {
        val vehicle = rentalVehicle.value ?: return@request
        dataSource.setLocked(vehicle.id, !vehicle.isPaused)
        refreshRental()
    }

    /** The rider's fleet, whose rental zones and cars are shown. */
    suspend fun fleetId(): Int = localizationProvider.settings.first().fleetId

    private val eventHandler = RentMapEventHandler(this)

    override fun getEventHandler(): () -> Unit = eventHandler

    companion object {
        @JvmStatic
        fun launchSearch(scope: CoroutineScope, model: RentMapViewModel) {
            // Cancels the previous search first, so only the latest query keeps running and stale
            // results cannot overwrite newer ones.
            model.searchJob?.cancel(null)
            model.searchJob = scope.launch(block = RentMapSearchTask(model, null))
        }

        @JvmStatic
        fun launchLoad(scope: CoroutineScope, model: RentMapViewModel) {
            // Load jobs are not tracked, so repeated calls can run side by side.
            scope.launch(block = RentMapLoadTask(model, null))
        }
    }
}
