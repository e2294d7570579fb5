/*
 * Draws a dropdown menu's body: a padded header in the given tint, then one DropdownItem per
 * choice in list order.
 */
package app.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class DropdownMenuContent(
    private val model: ResolvableText,
    private val tint: Color,
    private val items: List<DropdownChoice>,
    private val selectedItem: DropdownChoice,
    private val contentColor: Long,
    private val onItemSelected: (DropdownChoice) -> Unit
) {
    @Composable
    operator fun invoke(scope: Any) {
        Text(
            text = resolveText(model),
            modifier = Modifier.padding(13.dp, 5.dp),
            color = tint
        )
        for (item in items) {
            val label = resolveText(item.label)
            val icon = item.icon
            // Selection uses equality, so a choice equal to selectedItem is marked even if it is
            // another instance, and duplicates equal to it are all marked.
            val selected = item == selectedItem
            // The lambda captures this iteration's item, so each row reports its own choice when
            // clicked.
            DropdownItem(label, icon, selected, contentColor) { onItemSelected(item) }
        }
    }
}
