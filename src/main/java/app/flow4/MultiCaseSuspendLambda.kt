/*
 * Packs many unrelated two-argument suspend bodies into one callable, and the index given at
 * construction picks which body runs. Target is the captured object that each case casts to its
 * own type. The cases pick the higher-ranked candidate, wrap card verification in a Result,
 * forward flows into a collector, validate code and text lengths, select a vehicle, compute timer
 * state and build calendar months for a rental view model. Arguments and target are all cast
 * unchecked, so a wrong index or wrong argument types fail with ClassCastException when the body
 * runs.
 */
package app.flow4

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import app.cards.CardBrand
import app.cards.CardInput
import app.lookup.CardDetailsLoader
import app.rental.booking.RentCalendarViewModel
import app.ride.ActiveRide
import app.ride.RideStatusTransform
import app.ride.RideTimerConfig
import app.ride.RideTimerState
import app.ride.TaxiRideViewModel
import app.ride.TimerSnapshot
import app.sessions.SessionKey
import app.sessions.SessionStoreImpl
import app.settings.StringResources
import app.time.currentDateTime
import app.ui4.EmptyValidationResult
import app.ui4.InvalidLengthResult
import app.ui4.LengthMismatchResult
import app.ui4.MultiActionLambda
import app.ui4.TextFieldState
import app.ui4.TooShortResult
import app.ui4.ValidResult
import app.util.isPreferred
import app.ride2.VehicleMapViewModel
import app.vehicles.VehicleSelectionJob
import app.verification.CardVerifier
import app.verification.VerificationFailure
import app.verification.VerificationSuccess
import calendar.CalendarMonth
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Year
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.vehicle.Vehicle

@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class MultiCaseSuspendLambda(
    private val target: Any?,
    private val index: Int,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Any index outside 0 to 12 falls through to the six-value triple case at the end.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (index) {
        0 -> {
            val current = first as Candidate
            val next = second as Candidate
            val order = target as CandidateOrder
            // The higher rank wins outright, and on equal ranks the order decides. For example,
            // ranks 3 and 5 keep the next candidate, while two equal ranks keep the next one only
            // when isPreferred says it comes first.
            if (next.rank > current.rank ||
                next.rank >= current.rank && isPreferred(next.value, current.value, order)
            ) next else current
        }
        1 -> {
            val verifier = target as CardVerifier
            // A typed verification outcome becomes a standard Result, so callers can use success
            // and failure handling.
            when (val outcome = verifier.verify(first as CardInput, second as CardBrand)) {
                is VerificationSuccess -> Result.success(outcome.value)
                is VerificationFailure -> Result.failure(outcome.error)
            }
        }
        2 -> {
            val collector = first as FlowCollector<Any?>
            val key = second as SessionKey
            // Suspends until the session's update flow completes, forwarding every value to the
            // collector.
            collector.emitAll((target as SessionStoreImpl).sessionFor(key).state().updates)
            Unit
        }
        3 -> {
            val loader = target as CardDetailsLoader
            loader.load(first as CardInput, second as CardBrand)
        }
        4 -> {
            val brand = first as CardBrand
            val text = second as String
            val expectedLength = brand.codeLength
            // A length of -1 means the brand has no fixed code length.
            val hasFixedLength = brand.codeLength != -1
            // Checks run in order, so empty text wins over everything else. For example, a brand
            // with length 3 and text "12" is too short, "1234" is invalid and "123" is valid.
            if (text.isEmpty()) {
                EmptyValidationResult
            } else if (brand == CardBrand.Unknown) {
                if (text.length != expectedLength) LengthMismatchResult else ValidResult
            } else if (hasFixedLength && text.length < expectedLength) {
                TooShortResult(2132018174)
            } else if (hasFixedLength && text.length > expectedLength) {
                InvalidLengthResult(2132018174)
            } else if (!hasFixedLength || text.length != expectedLength) {
                InvalidLengthResult(2132018174)
            } else {
                ValidResult
            }
        }
        5 -> {
            val text = first as String
            // A null minimum counts as zero, so any text passes. An optional field passes whatever
            // its length.
            val minLength = second as Int?
            text.length >= (minLength ?: 0) || (target as TextFieldState).isOptional
        }
        6 -> {
            val collector = first as FlowCollector<Any?>
            // Applies the captured transform to one value and emits the result.
            val transform = target as suspend (Any?) -> Any?
            collector.emit(transform(second))
            Unit
        }
        7 -> {
            val collector = first as FlowCollector<Any?>
            val values = second as Array<Any?>
            val transform = target as suspend (Any?, Any?, Any?) -> Any?
            collector.emit(transform(values[0], values[1], values[2]))
            Unit
        }
        8 -> {
            val collector = first as FlowCollector<Any?>
            val values = second as Array<Any?>
            val transform = target as suspend (Any?, Any?) -> Any?
            collector.emit(transform(values[0], values[1]))
            Unit
        }
        9 -> {
            val code = first as String
            val vehicles = second as List<Vehicle>?
            val viewModel = target as VehicleMapViewModel
            // Selection runs only when the map reports ready and a vehicle list is present. An
            // unmatched code does nothing.
            if (viewModel.isMapReady(false) && vehicles != null) {
                val vehicle = vehicles.firstOrNull { it.code == code }
                if (vehicle != null) {
                    viewModel.selectedVehicleId.set(vehicle.id)
                    // The vehicle id is stored before the selection job is launched, so the job
                    // can read it.
                    viewModel.viewModelScope.launch(block = VehicleSelectionJob(viewModel))
                }
            }
            Unit
        }
        10 -> {
            val snapshot = first as TimerSnapshot?
            val total = second as Int?
            if (snapshot != null && total != null) {
                val config = target as RideTimerConfig
                // Seconds elapsed are measured from the monotonic clock in milliseconds and added
                // to the seconds already counted. For example, with the clock at 65000, a start at
                // 5000 and 10 prior seconds, the result is 70.
                RideTimerState(
                    ((SystemClock.elapsedRealtime() - snapshot.startedAt) / 1000).toInt() + snapshot.elapsedSeconds,
                    total,
                    config.label,
                    config.style,
                )
            } else {
                null
            }
        }
        11 -> {
            val collector = first as FlowCollector<Any?>
            val ride = second as ActiveRide
            // mapLatest cancels an unfinished transform whenever a newer value arrives. Here there
            // is only the single route value.
            val updates = flowOf(ride.route).mapLatest(RideStatusTransform(target as TaxiRideViewModel, ride))
            collector.emitAll(updates)
            Unit
        }
        12 -> {
            val strings = first as StringResources
            val settings = second as RiderSettings
            val viewModel = target as RentCalendarViewModel
            // Suspends until the config flow emits its first value, and the app language from that
            // value sets the title locale.
            val appConfig = viewModel.configRepository.configFlow().first()
            val locale = Locale(appConfig.language)
            val args = viewModel.calendarArgs
            val startMonth: LocalDate
            val monthCount: Long
            // The calendar spans from the first month up to and including the last one.
            if (args.endDateTime != null) {
                val start = LocalDateTime.parse(args.startDateTime)
                val offset = ZoneOffset.UTC
                startMonth = start.atOffset(offset).toLocalDate().withDayOfMonth(1)
                // Both ends are snapped to the first of the month before counting. For example, a
                // start in mid-January and an end in early March give 2 months between those first
                // days, plus one is 3.
                monthCount = ChronoUnit.MONTHS.between(
                    startMonth,
                    LocalDateTime.parse(args.endDateTime).atOffset(offset).toLocalDate().withDayOfMonth(1),
                ) + 1L
            } else {
                // Without an end, the range runs from today's month to the month reached after the
                // booking lookahead in days.
                val today = currentDateTime(appConfig).atOffset(ZoneOffset.UTC).toLocalDate()
                startMonth = today.withDayOfMonth(1)
                monthCount = ChronoUnit.MONTHS.between(
                    startMonth,
                    today.plusDays(settings.bookingDaysAhead).withDayOfMonth(1),
                ) + 1L
            }
            val months = ArrayList<CalendarMonth>()
            for (offset in 0L until monthCount) {
                val date = startMonth.plusMonths(offset)
                val month = date.month
                // Month names are lowercased with a fixed English locale, so a key such as
                // "month.january" does not depend on the device language.
                val monthKey = month.name.lowercase(Locale("en"))
                val leap = Year.isLeap(date.year.toLong())
                months.add(
                    CalendarMonth(
                        strings.get("month.$monthKey").uppercase(locale),
                        date.year,
                        month.length(leap),
                        date.monthValue,
                        date.minusDays(date.dayOfMonth - 1L).dayOfWeek,
                    )
                )
            }
            // Hands the built months and the settings to the view model's state update.
            viewModel.updateState(null, MultiActionLambda(20, months, settings))
            Unit
        }
        else -> {
            // Six values arrive as two triples and are spread in order into the six-argument
            // transform.
            val left = first as Triple<*, *, *>
            val right = second as Triple<*, *, *>
            val transform = target as suspend (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
            transform(left.first, left.second, left.third, right.first, right.second, right.third)
        }
    }

    /** The compiled form its callers build it in (the continuation is unused). */
    constructor(target: Any?, continuation: kotlin.coroutines.Continuation<*>?, index: Int) : this(target, index)
}
