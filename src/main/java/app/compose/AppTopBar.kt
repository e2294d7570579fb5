/*
 * Five AppTopBar overloads, each building one Row: an optional back button, the title, then
 * optional actions. The last two forward to the two-argument form, so they always show the back
 * button and never draw actions.
 */
package app.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen's top bar: the back arrow (pressed through [onBack]) and the [title]. */
@Composable
fun AppTopBar(title: String, onBack: () -> Unit) {
    Row(Modifier) {
        // The back button's label is the text "arrow"; pressing it calls onBack.
        Button(onClick = onBack) { Text(text = "arrow") }
        Text(text = title)
    }
}

/** [AppTopBar] with its [actions] at the end of the bar. */
@Composable
fun AppTopBar(title: String, onBack: () -> Unit, actions: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    Row(Modifier) {
        Button(onClick = onBack) { Text(text = "arrow") }
        Text(text = title)
        // The actions are drawn after the title, inside the same Row.
        actions()
    }
}

/** [AppTopBar] whose back arrow shows only with [showBackButton]. */
@Composable
fun AppTopBar(title: String, onBack: () -> Unit, showBackButton: Boolean) {
    Row(Modifier) {
        // With showBackButton false, the title starts the row and onBack cannot be reached.
        if (showBackButton) Button(onClick = onBack) { Text(text = "arrow") }
        Text(text = title)
    }
}

/** [AppTopBar] as compiled-form content calls it: its back button is [onActionClick] (the composer and changed bits last). */
@Composable
fun AppTopBar(title: String, onActionClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) = AppTopBar(title, onActionClick)

/** [AppTopBar] in its default-arguments compiled form (modifier, title, navigation icon, action, flag, actions; composer, changed bits, defaults): the action is its back arrow. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AppTopBar(modifier: Modifier?, title: String, navigationIcon: Any?, onAction: () -> Unit, flag: Boolean, actions: Any?,
              composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) = AppTopBar(title, onAction)
