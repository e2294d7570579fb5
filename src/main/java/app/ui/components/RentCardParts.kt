/*
 * Lays out the rent card's header and its detail fields with Material 3 text in the rental
 * screens' colours. The header stacks up to four texts in a column; a detail field is a weighted
 * label-over-value column meant to share a row with others.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import app.settings.StringResources
import app.ui.theme.PrimaryTextColor
import app.ui.theme.SecondaryTextColor

/**
 * The rent card's header: the card's state ([state]: "BOOK", "BOOKED", "RIDE") and its four texts,
 * each shown when not empty.
 */
@Composable
fun RentCardHeader(
    strings: StringResources,
    state: String,
    title: String,
    subtitle: String,
    detail: String,
    caption: String,
    progress: Float,
    highlighted: Boolean,
    compact: Boolean,
    enabled: Boolean,
    count: Int,
    onEvent: (app.rental.RentCardEvent) -> Unit,
) {
    Column {
        // The order is fixed as title, subtitle, detail, caption; an empty text is skipped without
        // a gap, so with only the caption set the column holds one line.
        for (text in listOf(title, subtitle, detail, caption)) {
            if (text.isNotEmpty()) Text(text, color = PrimaryTextColor)
        }
    }
}

/** A label over its value; the first field of a row has no start padding. */
@Composable
fun RowScope.RentDetailField(label: String, value: String, first: Boolean = true) {
    // weight(1f) gives every field an equal share of the row's width; fields after the first get 4
    // dp of start padding to keep them apart.
    Column(Modifier.weight(1f).padding(start = if (first) 0.dp else 4.dp)) {
        Text(label, color = SecondaryTextColor, maxLines = 1)
        // The label is cut to one line and the value to two, so a long value cannot make the row
        // taller than three lines.
        Text(value, color = PrimaryTextColor, maxLines = 2)
    }
}
