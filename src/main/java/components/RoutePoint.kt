/*
 * Draws one stop of a route as a row: its icon, then the address on a single line, both centred
 * vertically.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A place of the ride's route: its icon ([iconRes]) and [address]; [hasMore] leaves room under it for
 * the row that follows. Written from its caller (app.ride.RideStatusScreen): the first commit lacks it.
 */
@Composable
fun RoutePoint(iconRes: Int, address: String, hasMore: Boolean = false) {
    // Bottom padding is 6 dp for the last point and 0 dp when another follows. Because the next
    // row's top padding is also 6 dp, consecutive points sit 6 dp apart rather than 12.
    Row(
        modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 6.dp, bottom = if (hasMore) 0.dp else 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(iconRes), contentDescription = null)
        Text(text = address, modifier = Modifier.padding(start = 12.dp), maxLines = 1)
    }
}
