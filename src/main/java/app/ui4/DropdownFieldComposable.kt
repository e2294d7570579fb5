/*
 * Stores every argument DropdownField takes and renders it when invoked, so a configured dropdown
 * field can be passed around as a no-argument composable. The arguments, including both colors and
 * the trailing click callback, are forwarded positionally in the same order.
 */
package app.ui4

import androidx.compose.runtime.Composable

class DropdownFieldComposable(
    private val enabled: Boolean,
    private val model: ResolvableText,
    private val selectedItem: DropdownChoice,
    private val items: List<DropdownChoice>,
    private val onSelect: (DropdownChoice) -> Unit,
    private val color1: Long,
    private val color2: Long,
    private val onTrailingClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        DropdownField(
            enabled,
            model,
            selectedItem,
            items,
            onSelect,
            color1,
            color2,
            onTrailingClick
        )
    }
}
