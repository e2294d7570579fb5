/*
 * A single Row holding a back button, the title and then the caller's actions.
 */
package app.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen's top bar: the back arrow ([onBackClick]), the [title] and the screen's [actions]. */
@Composable
fun ScreenTopBar(title: String, onBackClick: () -> Unit, showDivider: Boolean, actions: @Composable RowScope.() -> Unit) {
    Row(Modifier) {
        // The back button's label is the literal text "arrow".
        Button(onClick = onBackClick) { Text("arrow") }
        Text(title)
        // The actions run in the Row's scope, so they lay out after the title.
        actions()
    }
}
