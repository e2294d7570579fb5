package tormevan.app.features.rent.carlist

import datasource.RentalDataSource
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

    data class CarListViewState(override val dialog: StateStore.Dialog? = null) : StateStore.ViewState

    private val state = StateStore(CarListViewState())

    /**
     * Casts to this screen's own state type, so any other view state passed in throws. Only the
     * dialog field is replaced.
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
