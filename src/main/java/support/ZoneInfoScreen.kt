/*
 * Builds the screen from the view model's arguments. The zone type picks a localization key
 * prefix, which yields a title and a description filled in with the zone's data. A loader started
 * once writes the end of the working hours into local state, and the close button hands its click
 * to a navigation handler.
 */
package support

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import localization.LocalizedStrings
import utils.TextTemplates
import zoneinfo.ZoneInfoNavigation
import zoneinfo.ZoneInfoViewModel
import zoneinfo.ZoneNameLoader

/**
 * The zone info screen: the zone's title and description by its type (as the fragment version's
 * zone info shows them), the time its working hours end, and the close button.
 */
@Composable
fun ZoneInfoScreen(viewModel: ZoneInfoViewModel = hiltViewModel()) {
    val args = viewModel.argsState.value
    val until = remember { mutableStateOf<String?>(null) }
    // Keyed on Unit, the loader runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { ZoneNameLoader(viewModel, until)() }
    // Example: ParkZone gives zone.parking, so the texts zone.parking.title and
    // zone.parking.description are shown. An unknown type shows neither text.
    val key = when (args.type) {
        "ParkZone" -> "zone.parking"
        "NoParkZone" -> "zone.no.parking"
        "SpeedLimitZone" -> "zone.speed"
        "NoGoZone" -> "zone.no.go"
        "BonusZone" -> "zone.bonus"
        "PaidParkingZone" -> "zone.paid"
        else -> null
    }
    Column {
        if (key != null) {
            Text(LocalizedStrings["$key.title"])
            // A null data value fills the template with an empty string.
            Text(TextTemplates.format(LocalizedStrings["$key.description"], args.data ?: ""))
        }
        // Nothing is shown until the loader sets a non-empty text.
        until.value?.takeIf { it.isNotEmpty() }?.let { Text(it) }
        Button(onClick = ZoneInfoNavigation(viewModel)) { Text(LocalizedStrings["zone.info.close.button"]) }
    }
}
