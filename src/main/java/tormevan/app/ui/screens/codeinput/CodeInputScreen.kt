/*
 * Lays out a text field for the view model's current code above two text buttons. Edits go to the
 * view model through CodeSnapshotWriter, and both buttons click through a ClickHandler on the same
 * view model, told apart only by its first argument.
 */
package tormevan.app.ui.screens.codeinput

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.cache.ClickHandler
import app.cache.CodeInputViewModel
import app.cache.CodeSnapshotWriter
import app.support2.AppTextField
import localization.LocalizedStrings

/**
 * The code input screen (its route's content, app.cache.ContentSlotRenderer): a field for the
 * vehicle's code, a button that hands it back and one that closes the screen. Written from its
 * callers: the first commit lacks it.
 */
@Composable
fun CodeInputScreen(viewModel: CodeInputViewModel = hiltViewModel()) {
    // collectAsState recomposes the screen on each new code; the cast fails if the value is not a
    // String.
    val code = viewModel.code.collectAsState().value as String
    Column {
        AppTextField(code, CodeSnapshotWriter(viewModel))
        TextButton(onClick = ClickHandler(1, viewModel)) { Text(LocalizedStrings["alert.ok"]) }
        TextButton(onClick = ClickHandler(0, viewModel)) { Text(LocalizedStrings["prompt_cancel"]) }
    }
}
