/*
 * Backs the rental bottom sheet, where the rider sets pickup and return dates and asks for cars.
 * launchCollectors starts three collectors that feed the StateStore. The dates live in the shared
 * RentalDatesState, which updatePickupAndReturnDateIfNecessary fills with defaults and clearDates
 * empties. showAvailableCars sends those dates to the data source, and setChosenVehicle puts the
 * picked model into the data source's chosenModel, which RentMapViewModel collects for its card.
 */
package tormevan.app.features.rent.map.bottomsheet

import datasource.RentalDataSource
import datetime.toJavaDateTime
import eventbus.EventChannel
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import localization.LocalizationProvider
import rental.RentalDatesState
import rentsheet.AvailableCarsCollector
import rentsheet.LocalizationCollector
import rentsheet.RentalDatesCollector
import tormevan.app.data.app.RiderAppRepository
import tormevan.app.data.app.RiderSettings
import tormevan.app.data.rent.RentVehicleModel
import timeformat.formatTimePart
import tq.r_2
import translation.Translator
import uievent.UiEvent
import viewmodel.BaseViewModel
import viewstate.StateStore

class RentMapBottomSheetViewModel(
    val repository: RiderAppRepository,
    private val localizer: LocalizationProvider,
    val dataSource: RentalDataSource,
    val rentalDates: RentalDatesState,
    val events: EventChannel<UiEvent>,
) : BaseViewModel<RentMapBottomSheetViewModel.RentVehicleViewState>() {

    data class RentVehicleViewState(
        val localization: Localization = Localization(),
        val pickupDate: String = "",
        val returnDate: String = "",
        val showAvailableCarsButton: StateStore.ButtonState = StateStore.ButtonState(),
        override val dialog: StateStore.Dialog? = null,
    ) : StateStore.ViewState

    data class Localization(
        val title: String = "",
        val pickupLocation: String = "",
        val returnLocation: String = "",
        val pickupDate: String = "",
        val returnDate: String = "",
        val showAvailableCars: String = "",
    )

    private val state = StateStore(RentVehicleViewState())

    override fun getState(): StateStore<RentVehicleViewState> = state

    /**
     * Each collector runs in its own coroutine in the given scope, so they update the state
     * concurrently and stop when that scope is cancelled.
     */
    override fun launchCollectors(scope: CoroutineScope) {
        scope.launch(block = LocalizationCollector(this, null))
        scope.launch(block = RentalDatesCollector(this, null))
        scope.launch(block = AvailableCarsCollector(this, null))
    }

    /**
     * Only the dialog field changes; passing another ViewState type throws ClassCastException.
     */
    override fun reduce(
        viewState: StateStore.ViewState,
        action: StateStore.Dialog,
    ): StateStore.ViewState =
        (viewState as RentVehicleViewState).copy(
            dialog = action,
        )

    val selectedCar: MutableStateFlow<RentalDataSource.DisplayedVehicleViewState?> = MutableStateFlow(null)

    /**
     * Clearing all four makes the next updatePickupAndReturnDateIfNecessary call pick fresh
     * default dates.
     */
    fun clearDates() {
        rentalDates.pickupDateISOString.value = null
        rentalDates.returnDateISOString.value = null
        rentalDates.pickupDate.value = null
        rentalDates.returnDate.value = null
    }

    suspend fun updatePickupAndReturnDateIfNecessary() {
        val now = localizer.currentTime().first().toJavaDateTime().atZone(ZoneId.systemDefault())
        // Stored dates are kept only if both exist and the pickup is not already past; the pickup
        // string must parse as an ISO local date-time, or this throws.
        if (rentalDates.pickupDate.value != null && rentalDates.returnDate.value != null &&
            !LocalDateTime.parse(rentalDates.pickupDate.value).isBefore(now.toLocalDateTime())
        ) return
        val settings: RiderSettings = repository.riderSettings.filterNotNull().first()
        // Round the current time up to the start of the next calendar slot
        val interval = 24 * 60 / settings.rentalCalendarTimeFrameMinutes
        // This is the index of the slot after the current one. With 30-minute slots, interval is
        // 1440 / 30 = 48; at 14:10 this gives 850 / 30 + 1 = 29, so pickup is 29 * 30 = 870
        // minutes, 14:30. A zero slot length throws ArithmeticException.
        val currentTime = (60 * now.hour + now.minute) / settings.rentalCalendarTimeFrameMinutes + 1
        var pickupDateTime = now
        // Index 0 of the next day is used only past interval. At 23:50 the index is exactly 48,
        // and 48 * 30 minutes from today's midnight also lands on the next day's 00:00.
        val roundedTime = if (currentTime > interval) {
            pickupDateTime = pickupDateTime.plusDays(1)
            0
        } else currentTime
        val time = pickupDateTime.truncatedTo(ChronoUnit.DAYS).plusMinutes((roundedTime * settings.rentalCalendarTimeFrameMinutes).toLong())
        rentalDates.pickupDate.value = r_2.P(time.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME), "+")
        // The return time is the pickup time plus the minimum rental length in minutes.
        rentalDates.returnDate.value = r_2.P(time.plusMinutes(settings.rentalCalendarMinMinutes.toLong()).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME), "+")
    }

    /** The rider chose [rentVehicleModel] from the car list: the map shows it on the rental card. */
    fun setChosenVehicle(rentVehicleModel: RentVehicleModel) {
        selectedCar.value = RentalDataSource.DisplayedVehicleViewState(rentVehicleModel)
        dataSource.chosenModel.value = rentVehicleModel
    }

    /**
     * Asks for the cars free between the two zones for the chosen dates; the car list shows them.
     * A refusal shows the API error dialog with the server's message.
     */
    suspend fun showAvailableCars(pickupZoneId: Int, returnZoneId: Int, fleetId: Int): Boolean {
        // Without both dates no request is sent and false is returned.
        val pickup = rentalDates.pickupDate.value ?: return false
        val back = rentalDates.returnDate.value ?: return false
        return try {
            dataSource.loadAvailableCars(pickupZoneId, returnZoneId, pickup, back, fleetId)
            true
        } catch (e: Exception) {
            navigate(errorDialog(e))
            false
        }
    }

    companion object {
        @JvmStatic
        fun formatDateTime(
            model: RentMapBottomSheetViewModel,
            time: LocalDateTime,
            translator: Translator,
        ) = buildString {
            // For 5 March at 9:07 this builds the day, the translation of key month.march.short, a
            // bar, then the hour and minute through formatTimePart.
            append(time.dayOfMonth)
            append(' ')
            append(translator.translate("month.${time.month.name.lowercase(Locale.ROOT)}.short"))
            append(" | ")
            append(time.hour.formatTimePart())
            append(':')
            append(time.minute.formatTimePart())
        }
    }
}
