/*
 * Lays the picker out as one column of buttons: dates, then times, then choose and cancel. It
 * keeps no state, so the caller holds the indices.
 */
package app.rider.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import app.settings.StringResources

/**
 * The picker of a scheduled taxi ride's date and time, as the compiled-form content calls it: the
 * dates and the times (the selected one marked), choosing them and cancelling. While [enabled] is
 * set the lists take no input, as under the code's overlay.
 */
fun ScheduledTimePicker(
    labels: StringResources, firstItems: List<*>, secondItems: List<*>, firstIndex: Int, secondIndex: Int,
    onFirstSelected: (Int) -> Unit, onSecondSelected: (Int) -> Unit, onChoose: () -> Unit, onCancel: () -> Unit,
    enabled: Boolean, composer: Composer, changed: Int,
) {
    Column {
        // The entry at firstIndex is wrapped in brackets, e.g. index 1 of now and Mon shows
        // "[Mon]"; an index outside the list marks none.
        firstItems.forEachIndexed { index, item ->
            TextButton(onClick = { onFirstSelected(index) }, enabled = !enabled) { Text(if (index == firstIndex) "[$item]" else item.toString()) }
        }
        secondItems.forEachIndexed { index, item ->
            TextButton(onClick = { onSecondSelected(index) }, enabled = !enabled) { Text(if (index == secondIndex) "[$item]" else item.toString()) }
        }
        // Shows "Choose" when the table lacks the key, and is locked together with the lists.
        Button(onClick = onChoose, enabled = !enabled) { Text(labels.strings["taxi.scheduled.ride.choose.button"] ?: "Choose") }
        // Cancel takes no enabled argument, so it stays pressable while the rest is locked.
        TextButton(onClick = onCancel) { Text(labels.strings["prompt_cancel"] ?: "Cancel") }
    }
}
