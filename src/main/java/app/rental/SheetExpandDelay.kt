package app.rental

import androidx.compose.material.BottomSheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.compose.ZoneTracker

/**
 * For statuses other than "BOOK", waits briefly and then moves the sheet
 * to the expanded or collapsed position reported by the tracker.
 */
internal suspend fun CoroutineScope.SheetExpandDelay(
    bookingType: String,
    zoneTracker: ZoneTracker,
) {
    // "BOOK" leaves the sheet where it is.
    if (bookingType == "BOOK") return

    // The tracker's state is read only after this pause, so it reflects changes made just before
    // the call.
    delay(100L)

    val isExpanded = zoneTracker.isVisible
    if (isExpanded) zoneTracker.track() else zoneTracker.hide()
}
