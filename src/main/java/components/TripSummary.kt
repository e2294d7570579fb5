/*
 * Draws a full-width clickable row with the route label, duration, distance and fare spread across
 * it.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.settings.StringResources

/**
 * The route's fare, duration and distance; pressing the summary opens the route ([onRouteClick]),
 * its label from [routeInfo] ("taxi.route"). Written from its caller (app.taxi.nav.TaxiClassPicker):
 * the first commit lacks it.
 */
@Composable
fun TripSummary(routeInfo: StringResources, fare: String, duration: String, distance: String, onRouteClick: () -> Unit) {
    // Because clickable comes after padding, only the area inside the 24 dp and 8 dp insets takes
    // the press. Touches on the padding itself do nothing.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp).clickable(onClick = onRouteClick),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // If the string map has no "taxi.route" entry, the label falls back to the literal
        // "Route".
        Text(text = routeInfo.strings["taxi.route"] ?: "Route")
        Text(text = duration)
        Text(text = distance)
        // The fare is the only bold item. SpaceBetween puts the label first and the fare last,
        // with equal gaps between all four items.
        Text(text = fare, fontWeight = FontWeight.Bold)
    }
}
