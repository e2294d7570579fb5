/*
 * Lays out the card as up to three clickable columns, each bound to its own handler. enabled gates
 * the first two, and isExpanded decides whether the third is drawn. Action labels come from
 * StringResources by key.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ride.RideState
import app.settings.StringResources

/**
 * The Compose version's card of a ride's details (ScreenParamsWrapper replays it, in compiled form:
 * the composer and its two words of changed bits): its title and subtitle, a press on it runs
 * [onClickHandler], the primary and secondary actions below. Written from its caller.
 */
fun RideDetailCard(
    stringResources: StringResources,
    content: (Any?, Any?, Any?) -> Any?,
    onClickHandler: () -> Unit,
    enabled: Boolean,
    header: (Any?, Any?) -> Any?,
    startTime: Long,
    endTime: Long,
    title: String,
    onTitleChange: (Any?) -> Any?,
    subtitle: String,
    details: RideState,
    onItemClick: (Any?) -> Any?,
    isExpanded: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    composer: Composer?,
    changed: Int,
    changed1: Int,
) {
    // The title area and the primary action share the enabled flag, so a disabled card blocks both
    // presses.
    Column(Modifier.clickable(enabled = enabled, onClick = onClickHandler)) {
        Text(title)
        Text(subtitle)
    }
    Column(Modifier.clickable(enabled = enabled, onClick = onPrimaryClick)) { Text(stringResources.getString("alert.ok")) }
    if (isExpanded) {
        // This column is not given enabled, so cancel stays pressable on an expanded card even
        // when the card is disabled.
        Column(Modifier.clickable(onClick = onSecondaryClick)) { Text(stringResources.getString("prompt_cancel")) }
    }
}
