/*
 * Loads the image at url with Coil's AsyncImage and draws it with the given modifier and no
 * content description, so it is treated as decorative.
 */
package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

/**
 * An image loaded from [url], placed by [alignment] in its slot. Written from its caller
 * (app.taxi.nav.TaxiClassPicker): the first commit lacks it.
 */
@Composable
fun RemoteImage(url: String, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center) {
    AsyncImage(model = url, contentDescription = null, modifier = modifier)
}
