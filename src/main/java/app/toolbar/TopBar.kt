/*
 * A Row placing a back button before the title; tapping the button calls onBack.
 */
package app.toolbar

import androidx.compose.foundation.layout.Row
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** A screen's top bar: its back button and [title] (written from the feedback screen). */
@Composable
fun TopBar(title: String, onBack: () -> Unit) {
    Row {
        IconButton(onClick = onBack) {}
        Text(title)
    }
}
