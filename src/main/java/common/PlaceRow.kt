/*
 * A route place row showing an icon and a single-line name, plus a Modifier extension that makes
 * an element pressable without any press indication. noRippleClickable passes a new
 * MutableInteractionSource on each call, and indication null means no ripple is drawn.
 */
package common

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// The Compose version's place row and press without ripple, written from their caller
// (app.taxi.nav.TaxiClassPicker): the first commit lacks them.

/** A place of the route: its icon ([iconRes]) and its name. */
@Composable
fun PlaceRow(text: String, iconRes: Int) {
    // 24 dp side padding and 6 dp vertical padding, with the icon and text centred vertically.
    Row(modifier = Modifier.padding(horizontal = 24.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        // contentDescription is null, so screen readers skip the icon and the name carries the
        // meaning.
        Icon(painter = painterResource(iconRes), contentDescription = null)
        // maxLines 1 keeps a long place name to one line, and 12 dp separates it from the icon.
        Text(text = text, modifier = Modifier.padding(start = 12.dp), maxLines = 1)
    }
}

/** Presses run [onClick], with no ripple shown. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    clickable(interactionSource = MutableInteractionSource(), indication = null as Indication?, onClick = onClick)
