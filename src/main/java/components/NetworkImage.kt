/*
 * Loads and draws the image at url through Coil's AsyncImage with no content description, so it is
 * treated as decorative.
 */
package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

/** An image loaded from [url] (the driver's photo). Written from its caller (app.ride.RideStatusScreen). */
@Composable
fun NetworkImage(url: String, modifier: Modifier = Modifier) {
    AsyncImage(model = url, contentDescription = null, modifier = modifier)
}
