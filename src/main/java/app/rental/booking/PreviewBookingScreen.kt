/*
 * Screen body that ignores its back stack entry and shows ScheduledTimePicker with empty string
 * resources, empty lists, zero indexes, no-op callbacks and false, passing currentComposer and 0
 * as the last two arguments.
 */
package app.rental.booking

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import app.rider.ui.ScheduledTimePicker
import app.settings.StringResources

internal val PreviewBookingScreen: @Composable ColumnScope.(NavBackStackEntry) -> Unit = {
    ScheduledTimePicker(StringResources(emptyMap()), emptyList<String>(), emptyList<String>(), 0, 0, {}, {}, {}, {}, false, currentComposer, 0)
}
