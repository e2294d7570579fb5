/*
 * Keeps the car list screen's state. A coroutine collects the data source's available cars and
 * writes their title and cars into one StateStore, and reduce folds dialogs into that same state.
 */
package tormevan.app.features.rent.carlist

import androidx.lifecycle.viewModelScope
import datasource.RentalDataSource
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tormevan.app.data.rent.RentVehicleModel
import eventbus.EventChannel
import rental.RentalDatesState
import uievent.UiEvent
import viewmodel.BaseViewModel
import viewstate.StateStore

class CarListViewModel(
    private val carRepository: RentalDataSource,
    private val events: EventChannel<UiEvent>,
    private val rentalDates: RentalDatesState,
) : BaseViewModel<CarListViewModel.CarListViewState>() {

    data class CarListViewState(
        override val dialog: StateStore.Dialog? = null,
        val title: String = "",
        val rentVehiclesDisplay: List<RentVehicleModel> = emptyList(),
    ) : StateStore.ViewState

    /**
     * The JVM getter is renamed so it does not clash with getState(), which returns the same
     * store.
     */
    @get:JvmName("stateFlow") val state = StateStore(CarListViewState())

    init {
        // The list shows the cars the rental sheet last asked for, with the server's title.
        viewModelScope.launch {
            // Nulls are skipped, so the list stays empty until cars are first loaded; copy keeps
            // any open dialog.
            carRepository.availableCars.filterNotNull().collect { cars ->
                state.value = state.value.copy(title = cars.title, rentVehiclesDisplay = cars.cars)
            }
        }
    }

    /**
     * Only the dialog changes; any other ViewState type throws ClassCastException.
     */
    override fun reduce(
        viewState: StateStore.ViewState,
        action: StateStore.Dialog,
    ): StateStore.ViewState =
        (viewState as CarListViewState).copy(
            dialog = action,
        )

    override fun getState(): StateStore<CarListViewState> = state

}
