/*
 * Builds the clickable parts of the rental card's lower section: an extra-note block, the items
 * row with its footer, and one row per add-on. Each wraps its texts in the app's clickableItem
 * modifier, so pressing anywhere on the block runs onClick; titles use the primary text colour and
 * supporting lines the secondary one.
 */
package app.ui.rent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.modifier.clickableItem
import app.settings.StringResources
import app.ui.theme.PrimaryTextColor
import app.ui.theme.SecondaryTextColor

/** The booking's extra note: its text, title and body; pressing it runs [onClick]. */
@Composable
fun ExtraNoteBlock(strings: StringResources, note: String, title: String, body: String, onClick: () -> Unit) {
    Column(Modifier.clickableItem(onClick = onClick)) {
        // The title is drawn before the note even though the note comes first among the
        // parameters; the body follows last.
        Text(title, color = PrimaryTextColor)
        Text(note, color = SecondaryTextColor)
        Text(body, color = SecondaryTextColor)
    }
}

/** The rental's items row with its footer text; pressing it runs [onClick]. */
@Composable
fun RentItemsList(strings: StringResources, footer: String, onClick: () -> Unit) {
    Row(Modifier.clickableItem(onClick = onClick)) {
        // Only the footer is shown, so the row's height is that of one text.
        Text(footer, color = SecondaryTextColor)
    }
}

/** One add-on of the rental: its title, subtitle and detail; pressing it runs [onClick]. */
@Composable
fun RentAddonRow(strings: StringResources, title: String, subtitle: String, detail: String, onClick: () -> Unit) {
    Row(Modifier.clickableItem(onClick = onClick)) {
        Column {
            Text(title, color = PrimaryTextColor)
            Text(subtitle, color = SecondaryTextColor)
        }
        // The detail follows the title column in the same row, in the primary colour like the
        // title.
        Text(detail, color = PrimaryTextColor)
    }
}
