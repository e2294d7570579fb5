package tormevan.app.features.rent.calendar

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import events.EventChannel
import java.time.format.DateTimeFormatter
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.toJavaInstant
import localization.LocalizationProvider
import months.CalendarMonth
import rental.RentalDataSource
import rentaldates.RentalDatesState
import tormevan.app.data.app.RiderAppRepository
import store.Store
import store.updateState
import uievents.UiEvent
import viewmodel.BaseViewModel

class CalendarViewModel(

    private val repository: RiderAppRepository,
    private val vehicleStore: LocalizationProvider,
    private val ratesProvider: RentalDataSource,
    private val scheduler: RentalDatesState,
    private val bookingEvents: EventChannel<UiEvent>

) : BaseViewModel<CalendarViewModel.RentVehicleViewState>() {

    // Orders day entries by year, then by month, then by day of month.
    object DateLabelComparator {
        fun compare(leftItem: Pair<String, CalendarMonth>, rightItem: Pair<String, CalendarMonth>): Int {
            val yearOrder = leftItem.second.year.compareTo(rightItem.second.year)
            
            return if (yearOrder == 0) {
                val monthOrder = leftItem.second.month.compareTo(rightItem.second.month)
                
                if (monthOrder == 0) {
                    // Assumes the first element holds only digits; any other text throws
                    // NumberFormatException.
                    val numericDay1 = leftItem.first.toInt()
                    val numericDay2 = rightItem.first.toInt()
                    val dayOrder = numericDay1.compareTo(numericDay2)
                    return dayOrder
                } else {
                    monthOrder
                }
            } else {
                yearOrder
            }
        }
    }

    private val viewState = Store(RentVehicleViewState())

    override fun store(): Store<RentVehicleViewState> {
        return viewState
    }

    override fun onStart(coroutineScope: CoroutineScope) {
        // Months are loaded only once, so returning to the screen keeps the list already shown.
        if (uiState.value.months.isEmpty()) {
            coroutineScope.launch {
                val months = ratesProvider.getMonths()
                updateState { state -> state.copy(months = months) }
            }
        }
        coroutineScope.launch {
            // Runs for as long as the given scope lives and applies each new localization as it
            // arrives.
            vehicleStore.localization().collect { localization ->
                updateState { state -> state.copy(localization = localization) }
            }
        }
    }

    override fun withDialog(state: RentVehicleViewState, dialog: Store.Dialog?): RentVehicleViewState {
        return state.copy(dialog = dialog)
    }

    // Pairs the day of month with the month it belongs to.
    private fun createMonthEntry(
        time: ZonedDateTime,
    ): Pair<String, CalendarMonth> {
        // Only year and month are set meaningfully; the other fields are fixed placeholders, so
        // entries compare by day, month and year alone.
        return time.dayOfMonth.toString() to CalendarMonth(
            "",
            time.year,
            0,
            time.monthValue,
            DayOfWeek.MONDAY
        )
    }

    suspend fun init(startDate: String, endDate: String) {

            val todayDate = vehicleStore.currentTime().first().toJavaInstant()
                .atZone(java.time.ZoneId.systemDefault())
            // Suspends until the repository emits non-null rider settings.
            val settings = repository.riderSettings.filterNotNull().first()
            val timeFrameMinutes = settings.rentalCalendarTimeFrameMinutes


            // Both dates must be ISO local date-times such as "2024-05-01T10:30"; anything else
            // throws DateTimeParseException.
            val requestedStartDateTime: LocalDateTime = LocalDateTime.parse(startDate)
            // The start and end dates, and today, use the device's default zone, so day and hour
            // values follow local time.
            val formattedStartDate = requestedStartDateTime.atZone(java.time.ZoneId.systemDefault())
            val requestedEndDateTime: LocalDateTime = LocalDateTime.parse(endDate)
            val formattedEndDate = requestedEndDateTime.atZone(java.time.ZoneId.systemDefault())



            updateState { state ->
                state.copy(
                    startDay = createMonthEntry(formattedStartDate),
                    endDay = createMonthEntry(formattedEndDate),
                    currentDay = createMonthEntry(todayDate),
                    maxDay = createMonthEntry(todayDate.plusDays(settings.rentalCalendarMaxDays.toLong())),
                    startTimeIndex = (formattedStartDate.hour * 60 + formattedStartDate.minute) / timeFrameMinutes,
                    endTimeIndex = (formattedEndDate.hour * 60 + formattedEndDate.minute) / timeFrameMinutes
                )
            }
        }

    data class RentVehicleViewState(
        val localization: Localization = Localization(),
        val showAvailableCarsButton: Store.ButtonState = Store.ButtonState(),
        val months: List<CalendarMonth> = emptyList(),

        val startDay: Pair<String, CalendarMonth>? = null,
        val endDay: Pair<String, CalendarMonth>? = null,
        val currentDay: Pair<String, CalendarMonth>? = null,
        val maxDay: Pair<String, CalendarMonth>? = null,

        val rentCalendarTimeFrameMinutes: Int = 15,

        val startTimeIndex: Int = 0,
        val endTimeIndex: Int = 0,
        val isConfirmButtonLoading: Boolean = false,
        override val dialog: Store.Dialog? = null
    ) : Store.State, UiState

    /** What the calendar sheet shows (its fields are read through CalendarState's names). */
    interface UiState

    /**
     * Loads the months and the localization ([onStart]) in the view model's scope, then places
     * [startDate] and [endDate] (the rental's pick-up and return, ISO local date-times) in them.
     */
    fun open(startDate: String, endDate: String) {
        onStart(viewModelScope)
        viewModelScope.launch {
            val settings = repository.riderSettings.filterNotNull().first()
            updateState { state -> state.copy(rentCalendarTimeFrameMinutes = settings.rentalCalendarTimeFrameMinutes) }
            init(startDate, endDate)
        }
    }

    /**
     * A tap on a day: after a whole range (or before the start) it starts a new range there,
     * else it ends the range there.
     */
    fun onDayClick(day: String, month: CalendarMonth) {
        val clicked = day to month
        updateState { state ->
            val start = state.startDay
            if (start == null || state.endDay != null || compareDays(clicked, start) < 0) {
                state.copy(startDay = clicked, endDay = null)
            } else {
                state.copy(endDay = clicked)
            }
        }
    }

    fun setStartHour(index: Int) = updateState { state -> state.copy(startTimeIndex = index) }

    fun setEndHour(index: Int) = updateState { state -> state.copy(endTimeIndex = index) }

    /**
     * Checks the chosen range with the server; a range it takes becomes the rental's pick-up and
     * return and closes the calendar, a refused one shows the server's message.
     */
    fun confirm() {
        val state = uiState.value
        val start = state.startDay ?: return
        val pickup = dateTime(start, state.startTimeIndex, state.rentCalendarTimeFrameMinutes)
        val back = dateTime(state.endDay ?: start, state.endTimeIndex, state.rentCalendarTimeFrameMinutes)
        updateState { it.copy(isConfirmButtonLoading = true) }
        viewModelScope.launch {
            try {
                ratesProvider.validateDateRange(pickup, back)
                scheduler.pickupDate.value = pickup
                scheduler.returnDate.value = back
                bookingEvents.send(RentalDatesChosen)
            } catch (e: Exception) {
                bookingEvents.send(RentalDatesRefused(errorDialog(e)))
            } finally {
                updateState { it.copy(isConfirmButtonLoading = false) }
            }
        }
    }

    /** The calendar's range was taken: the rental's dates are set and the calendar closes. */
    object RentalDatesChosen : UiEvent

    /** The server refused the calendar's range: [directions] show its message over the calendar. */
    class RentalDatesRefused(val directions: NavDirections) : UiEvent

    companion object {
        /** Orders two days of the calendar as [DateLabelComparator] does. */
        fun compareDays(left: Pair<String, CalendarMonth>, right: Pair<String, CalendarMonth>): Int =
            DateLabelComparator.compare(left, right)

        /** The day's date at time slot [index] of [frameMinutes] minutes, as the requests send it. */
        private fun dateTime(day: Pair<String, CalendarMonth>, index: Int, frameMinutes: Int): String =
            LocalDateTime.of(day.second.year, day.second.month, day.first.toInt(), 0, 0)
                .plusMinutes(index.toLong() * frameMinutes).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }

    data class Localization(
        val title: String = "",
        val pickupLabel: String = "",
        val returnLabel: String = "",
        val confirm: String = ""
    )

}
