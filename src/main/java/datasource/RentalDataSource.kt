/*
 * Calls the rental endpoints through repository.api and the ride endpoints through vehicleApi,
 * keeping in two state flows what observers read back. Only loadAvailableCars writes a flow, and
 * only after a response arrives; a call that throws leaves the previous value. chosenModel is
 * never set here, so callers set it. The calendar helpers build CalendarMonth values from today's
 * date without any network use; getMonths(3) in March gives March, April and May, and a count of 0
 * or less gives an empty list.
 */
package datasource

import kotlinx.coroutines.flow.MutableStateFlow
import app.data.remote.VehicleApi
import calendar.CalendarMonth
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import rental.RentalRepository
import tormevan.app.data.rent.BookVehicleBody
import tormevan.app.data.rent.ValidateDateRangeBody
import tormevan.app.data.rent.RentVehicleModel
import tormevan.app.data.rent.RentZone
import tormevan.rider.data.rent.AvailableCarsBody
import tormevan.rider.data.rent.AvailableCarsResponseSuccess
import tormevan.rider.data.rent.CurrentRideResponse

/**
 * The rental requests the rental map, its sheet and the car list make, over [repository]'s
 * RentalApi, and what they last answered: the cars free for the chosen zones and dates
 * ([availableCars]) and the model the rider picked from them ([chosenModel]).
 */
class RentalDataSource(val repository: RentalRepository, val vehicleApi: VehicleApi) {

    /** A model as the sheet shows the rider's choice. */
    data class DisplayedVehicleViewState(val model: RentVehicleModel)

    /**
     * Null until the first loadAvailableCars returns; each later load replaces the value.
     */
    val availableCars = MutableStateFlow<AvailableCarsResponseSuccess?>(null)
    val chosenModel = MutableStateFlow<RentVehicleModel?>(null)

    /** The rental zones of the rider's fleet. */
    suspend fun zones(fleetId: Int): List<RentZone> = repository.api.zones(fleetId, "RENTAL").zones

    /** The models free from [pickupDate] to [returnDate] between the two zones, kept in [availableCars]. */
    suspend fun loadAvailableCars(pickupZoneId: Int, returnZoneId: Int, pickupDate: String, returnDate: String, fleetId: Int): AvailableCarsResponseSuccess =
        repository.api.availableModels(AvailableCarsBody(pickupZoneId, returnZoneId, pickupDate, returnDate, fleetId))
            .also { availableCars.value = it }

    /** The rider's booked or started rental with its car. */
    suspend fun currentRide(): CurrentRideResponse = repository.api.currentRide()

    /** Whether the server takes the range from [pickupDate] to [returnDate]; a refusal throws with its message. */
    suspend fun validateDateRange(pickupDate: String, returnDate: String) =
        repository.api.validateDateRange(ValidateDateRangeBody(pickupDate, returnDate))

    /** Books a free car of model [modelId] for the range between the two zones. */
    suspend fun bookVehicle(pickupZoneId: Int, returnZoneId: Int, pickupDate: String, returnDate: String, modelId: Int) =
        repository.api.bookVehicle(BookVehicleBody(pickupZoneId, returnZoneId, pickupDate, returnDate, modelId, emptyList()))

    /** Starts the rented car's ride, ends it, and locks or opens a smart-lock car during it. */
    suspend fun startRide(vehicleId: Int) = vehicleApi.startManualRide(vehicleId, null, null, null, emptyList())

    /**
     * Only the vehicle id comes from the caller; the other arguments are fixed at null and 0.
     */
    suspend fun endRide(vehicleId: Int) = vehicleApi.endRide(null, null, 0, vehicleId)

    /**
     * A true locked calls pauseVehicle and a false one calls unpauseVehicle; neither call's result
     * is returned.
     */
    suspend fun setLocked(vehicleId: Int, locked: Boolean) {
        if (locked) vehicleApi.pauseVehicle(vehicleId) else vehicleApi.unpauseVehicle(vehicleId)
    }

    /** The calendar's months: this one and the next [count] - 1, with the weekday each starts on. */
    fun getMonths(count: Int = 3): List<CalendarMonth> = (0 until count).map { offset ->
        month(LocalDate.now().withDayOfMonth(1).plusMonths(offset.toLong()))
    }

    /**
     * months and month live in the companion so they need no instance; getMonths uses month as
     * well.
     */
    companion object {
        /** The calendar's months from this one through the month [days] days from today. */
        fun months(days: Int): List<CalendarMonth> {
            // On 20 March with days 45, last is 4 May; the sequence yields 1 March, 1 April and 1
            // May, then stops at 1 June, giving three months. A days value of 0 gives only the
            // current month, and a negative value that reaches back before this month's first day
            // gives an empty list.
            val last = LocalDate.now().plusDays(days.toLong())
            return generateSequence(LocalDate.now().withDayOfMonth(1)) { it.plusMonths(1) }
                .takeWhile { !it.isAfter(last) }.map(::month).toList()
        }

        /** The month that starts on [first]: its name, and the weekday it starts on. */
        private fun month(first: LocalDate) = CalendarMonth(
            first.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + first.year,
            first.year, first.lengthOfMonth(), first.monthValue, first.dayOfWeek,
        )
    }
}
