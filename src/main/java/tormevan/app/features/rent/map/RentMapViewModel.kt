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
import tormevan.app.data.vehicle.Vehicle
import tormevan.app.location.RiderAppLocationObserver
import usecase.SubmitRidePhotoUseCase
import vq.p2_2
import xp.c0_2
import xp.e0_2

class RentMapViewModel(
    private val dataSource: RentalDataSource,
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
    val selectedVehicle = MutableStateFlow<Vehicle?>(null)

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
