/*
 * Four names for one composable: ActionRow, drawHighlightedText and InfoRow all forward unchanged
 * to TitledActionRow, which stacks the title over the subtitle in a clickable column.
 */
package app.support2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A row of a title over its subtitle; pressing it runs [onAction] (the row styles that app.rental.ActionCallback picks from). */
@Composable
fun TitledActionRow(title: String, subtitle: String, onAction: () -> Unit) {
    // The whole column is the click target, so a press anywhere on either text runs onAction.
    Column(Modifier.clickable(onClick = onAction)) {
        Text(title)
        Text(subtitle)
    }
}

@Composable
fun ActionRow(title: String, subtitle: String, onAction: () -> Unit) = TitledActionRow(title, subtitle, onAction)

@Composable
fun drawHighlightedText(title: String, subtitle: String, onAction: () -> Unit) = TitledActionRow(title, subtitle, onAction)

@Composable
fun InfoRow(title: String, subtitle: String, onAction: () -> Unit) = TitledActionRow(title, subtitle, onAction)
