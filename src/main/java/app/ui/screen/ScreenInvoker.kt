/*
 * Composable function object that stores a screen's dismiss action, route, modifier, handlers,
 * elevation and enabled flag. On each invoke it passes them unchanged to Coroutines.screenContent.
 */
package app.ui.screen

import content.Coroutines
import app.util.text.Modifier2
import androidx.compose.runtime.Composable

class ScreenInvoker(
    private val dismissAction: () -> Unit,
    private val route: String,
    private val modifier: Modifier2,
    private val onDismiss: DismissHandler,
    private val onAction: ActionHandler,
    private val elevation: Float,
    private val enabled: Boolean
) {
    @Composable
    operator fun invoke() {
        Coroutines.screenContent(
            dismissAction,
            route,
            modifier,
            onDismiss,
            onAction,
            elevation,
            enabled
        )
    }
}
