/*
 * Compose dialog screens for the general error, no-internet, backend-supplied and confirm dialogs.
 * Each shows text from LocalizedStrings or from its view model inside a padded Column and wires
 * its buttons to view model methods. The overloads that take a composer and masks choose the view
 * model by the 1 bit of defaults: when it is set, hiltViewModel takes the view model from the back
 * stack entry; when it is clear, the passed view model must be non-null.
 */
package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog2.BackendDialogViewModel
import app.dialog2.DialogButtonAction
import app.nointernet.DetailsFooter
import app.ui.dialog2.DismissRequestAdapter
import app.ui.dialog2.GeneralErrorViewModel
import localization.LocalizedStrings

/** A message dialog of the Compose version: its emoji, title and message, and the button that answers it. */
@Composable
private fun MessageDialog(emoticon: String, title: String?, message: String, button: String, onClick: () -> Unit) {
    Column(Modifier.padding(24.dp)) {
        Text(emoticon)
        // A null title is skipped, so the general error dialog shows only the emoji, the message
        // and the button.
        if (title != null) Text(title)
        Text(message)
        TextButton(onClick = onClick) { Text(button) }
    }
}

/** The general error dialog: the app's general error message; its button pops the dialog. */
@Composable
fun GeneralErrorScreen(viewModel: GeneralErrorViewModel = hiltViewModel()) =
    MessageDialog("\u2757", null, LocalizedStrings["general.error.message"], LocalizedStrings["alert.ok"], DismissRequestAdapter(0, viewModel))

/** The no-internet dialog as the route's compiled form shows it: bit 1 of [defaults] takes the view model from the back stack entry. */
@Composable
fun ErrorDialogScreen(viewModel: DetailsFooter?, composer: Composer?, changed: Int, defaults: Int) {
    // With the bit clear and a null viewModel, checkNotNull throws IllegalStateException.
    val model = if (defaults and 1 != 0) hiltViewModel<DetailsFooter>() else checkNotNull(viewModel)
    // The retry button calls onDismissRequest on the chosen model.
    MessageDialog("\uD83D\uDCE1", LocalizedStrings["no.internet.title"], LocalizedStrings["no.internet.description"],
        LocalizedStrings["prompt_retry"], model::onDismissRequest)
}

/** The no-internet dialog over [viewModel], as the dialog routes' content calls it. */
@Composable
fun ErrorDialogScreen(viewModel: DetailsFooter) = ErrorDialogScreen(viewModel, null, 0, 0)

/** The backend's dialog as its route's compiled form shows it: bit 1 of [defaults] takes the view model from the back stack entry; the server's message and a button for each of its dialog buttons. */
@Composable
fun BackendDialog(viewModel: BackendDialogViewModel?, composer: Composer?, changed: Int, defaults: Int) {
    val model = if (defaults and 1 != 0) hiltViewModel<BackendDialogViewModel>() else checkNotNull(viewModel)
    Column(Modifier.padding(24.dp)) {
        // A null message is skipped; the buttons still show.
        model.dialog.message?.let { Text(it) }
        // There is one TextButton per server button, in the server's order; DialogButtonAction
        // pairs the model with that button to handle its press.
        model.dialog.dialogButtons.forEach { TextButton(onClick = DialogButtonAction(model, it)) { Text(it.title) } }
    }
}

/** The confirm dialog of app.dialog3 (bit 1 of [defaults] takes its view model from the back stack entry): OK runs its call, Cancel closes it. */
@Composable
fun ConfirmDialog(viewModel: app.dialog3.KeyBuilder?, composer: Composer?, changed: Int, defaults: Int) {
    // The view model is chosen the same way as above.
    val model = if (defaults and 1 != 0) hiltViewModel<app.dialog3.KeyBuilder>() else checkNotNull(viewModel)
    Column(Modifier.padding(24.dp)) {
        // OK calls onPositiveButtonClick and Cancel calls onDismissRequest; this dialog shows no
        // title or message of its own.
        TextButton(onClick = model::onPositiveButtonClick) { Text(LocalizedStrings["alert.ok"]) }
        TextButton(onClick = model::onDismissRequest) { Text(LocalizedStrings["prompt_cancel"]) }
    }
}
