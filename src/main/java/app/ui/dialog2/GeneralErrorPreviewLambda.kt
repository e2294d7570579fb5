/*
 * Composable content that ignores its ButtonContent argument and draws GeneralErrorScreen with no
 * arguments.
 */
package app.ui.dialog2

import androidx.compose.runtime.Composable
import app.support2.GeneralErrorScreen
import app.ui.content.ButtonContent

internal val generalErrorContent: @Composable (ButtonContent) -> Unit = {
    GeneralErrorScreen()
}
