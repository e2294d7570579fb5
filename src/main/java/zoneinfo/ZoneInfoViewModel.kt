package zoneinfo

import analytics.AnalyticsLogger
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.time.Duration
import kotlinx.coroutines.flow.first
import app.navigation2.NavigationHost
import app.resources.PaymentRepository
import tormevan.app.ui.screens.zoneinfo.ZoneInfoArgs
import tormevan.rider.database.zone.ZoneEntity
import support.getAdjustedInstant

class ZoneInfoViewModel(
    savedStateHandle: SavedStateHandle,
    private val zoneRepository: PaymentRepository,
    private val timeZoneProvider: AnalyticsLogger,
    val navigator: NavigationHost,
) : ViewModel() {

    val argsState = lazy {
        checkNotNull(savedStateHandle.get<ZoneInfoArgs>("argumentPlaceholder"))
    }

    /**
     * Returns "HH:mm" for the end of the current or next working period, or "" when there are
     * none.
     */
    suspend fun formatOffset(args: ZoneInfoArgs): String {
        if (args.workHours.isEmpty()) return ""
        val timeZone = timeZoneProvider.timeFlow().first()
        val nowTimestamp = timeZone.getAdjustedInstant()
        // Week seconds are compared with period bounds, where 604800 marks the end of the week.
        val zoneTime = ZoneEntity.secondsIntoWeek(args.timezone, nowTimestamp)
        val workingHours = args.workHours
            .sortedBy { it[0] }
        // Picks the first period ending after now; past the last one it wraps to the week's first
        // period.
        val next = workingHours
            .firstOrNull { it[1] > zoneTime }
            ?: workingHours.first()

        val finishTimeSeconds = next[1]
        // A period ending at the end of the week continues into the first period when that one starts the week
        val previousErrorEndTime = if (finishTimeSeconds == 604_800 && workingHours.first()[0] == 0) {
            // For example, periods [590400, 604800] and [0, 7200] join, so the end shown is 7200,
            // which is 02:00.
            val lastErrorTime = workingHours.first()[1]
            lastErrorTime
        } else {
            finishTimeSeconds
        }
        // Only the time of day is shown
        val duration = Duration.ofSeconds((previousErrorEndTime % 86_400).toLong())
        // At most 23, since the seconds were reduced modulo one day.
        val hour = duration.toHours()
        val minutes = duration.toMinutes() % 60

        return String.format(
            "%02d:%02d",
            hour,
            minutes
        )
    }

    // The zone sheet's members (app.support2.ComposeScreensKt2.ZoneInfoScreen/ZoneInfoSheet): its texts, its
    // arguments, closing it, and the status line (the end of the current or next working period).
    val localizationRepository = app.support2.ScreenTexts(zoneRepository)
    val args: Lazy<ZoneInfoArgs> get() = argsState

    fun onCloseButtonClick() {
        navigator.navigate(app.navigation2.NavigateUpDestination.INSTANCE)
    }

    suspend fun loadStatusText(): String = formatOffset(argsState.value)

    suspend fun loadStatusText(args: ZoneInfoArgs): String = formatOffset(args)
}
