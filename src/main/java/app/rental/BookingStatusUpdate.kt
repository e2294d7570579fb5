package app.rental

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.compose.ZoneTracker

/**
 * Resets the sheet when the status differs from the stored one and is not "BOOK",
 * then writes the new status back into state.
 */
internal suspend fun CoroutineScope.BookingStatusUpdate(
    status: String,
    source: ZoneTracker,
    statusState: MutableState<String>,
) {
    // Checking against the stored value first means a repeated status never resets the sheet;
    // "BOOK" never triggers a reset, even on change.
    if (
        (status == statusState.value).not() &&
        (status == "BOOK").not()
    ) {
        source.hide()
    }
    // Always written, so the next call compares against this status.
    statusState.value = status
}
