/*
 * Draws the selection dialog from a SelectionViewModel: its title, one text button per item in
 * order, and cancel.
 */
package app.selection

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * The selection dialog's content as its route host calls it: the title, one button an item and
 * dismissing. Bit 0 of [defaults] takes the route's own view model instead of [viewModel].
 */
fun ObserveSelectionRoute(viewModel: SelectionViewModel?, composer: Composer?, changed: Int, defaults: Int) {
    // With bit 0 clear, a null viewModel makes checkNotNull throw IllegalStateException; defaults
    // 1 ignores the argument.
    val model = if (defaults and 1 != 0) hiltViewModel<SelectionViewModel>() else checkNotNull(viewModel)
    Column {
        Text(model.args.title)
        // Items show their text; a press hands that item to onItemClick.
        model.args.items.forEach { item -> TextButton(onClick = { model.onItemClick(item) }) { Text(item.text) } }
        TextButton(onClick = SelectionDismissHandler(0, model)) { Text(localization.LocalizedStrings["prompt_cancel"]) }
    }
}
