package app.rental.booking

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Screen entry that only shows the time picker; the back stack entry is ignored.
 */
internal val PreviewBookingScreen: @Composable ColumnScope.(NavBackStackEntry) -> Unit = {
    ScheduledTimePicker()
}
