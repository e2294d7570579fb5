/*
 * Holds small shared widgets: a clickable menu row, a primary button that swaps its label for a
 * spinner while loading, a clickable support row showing a message's title, and a scroll indicator
 * that draws nothing.
 */
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.support3.Message2

/** A menu row: its [text] and [trailing] content; pressing the row runs [onClick]. */
@Composable
fun MenuItem(text: String, onClick: () -> Unit, trailing: @Composable () -> Unit) {
    // The whole row is the click target, trailing content included.
    Row(Modifier.clickable(onClick = onClick)) {
        Text(text)
        trailing()
    }
}

/** The screens' main button: [text], or a spinner while [loading] (when pressing it does nothing). */
@Composable
fun PrimaryButton(onClick: () -> Unit, modifier: Modifier, text: String, loading: Boolean) {
    // While loading, presses still reach the button, which stays enabled, but are swallowed here,
    // so onClick never fires.
    Button(onClick = { if (!loading) onClick() }, modifier = modifier) {
        if (loading) CircularProgressIndicator() else Text(text)
    }
}

/** A support row: the item's title; pressing it runs [onClick]. */
@Composable
fun SupportContactItem(item: Message2, onClick: () -> Unit) {
    // Only the message's title is read, and the whole column is clickable.
    Column(Modifier.clickable(onClick = onClick)) {
        Text(item.title)
    }
}

/** The indicator of a scrolled column's [position] beside it; it draws nothing. */
@Composable
fun ScrollIndicator(position: Int) {
}
