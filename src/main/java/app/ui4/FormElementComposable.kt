/*
 * Stores StateTextField's arguments and renders it when invoked, so a configured text field can be
 * handed around as a no-argument composable. The arguments pass positionally, so the constructor
 * order must stay matched with StateTextField's parameter order.
 */
package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction

class FormElementComposable(
    private val enabled: Boolean,
    private val controller: TextFieldState,
    private val modifier: Modifier,
    private val leadingIcon: (@Composable () -> Unit)?,
    private val isLoading: Boolean,
    private val isReadOnly: Boolean,
    private val textStyle: Any?,
    private val trailingContent: (@Composable () -> Unit)?,
    private val imeAction: ImeAction
) {
    @Composable
    operator fun invoke() {
        StateTextField(
            enabled,
            controller,
            modifier,
            leadingIcon,
            isLoading,
            isReadOnly,
            textStyle,
            trailingContent,
            imeAction
        )
    }
}
