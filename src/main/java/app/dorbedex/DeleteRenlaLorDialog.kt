/*
 * Shows the delete-corporate-account question and two buttons. A failure text, once one exists,
 * takes the question's place.
 */
package app.dorbedex

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import localization.LocalizedStrings

/**
 * The delete-corporate-account dialog: the question, the failure of a delete that did not go
 * through, deleting ([RenlaLorAction] 1) and leaving ([RenlaLorAction] 0). Bit 0 of [defaults]
 * takes the view model of the content's owner.
 */
@Composable
fun DeleteRenlaLorDialog(viewModel: RenlaLorViewModel?, defaults: Int) {
    // When bit 0 is set, Hilt's view model is used and any model passed in is ignored: defaults 1
    // takes Hilt's model. When bit 0 is clear, a null model throws IllegalStateException.
    val model = if (defaults and 1 != 0) hiltViewModel<RenlaLorViewModel>() else checkNotNull(viewModel)
    // Collected as state, so a new failure recomposes the dialog.
    val failure = model.session.failure.collectAsState().value
    Column(Modifier) {
        // Shows the failure while it is non-null, and the localized question otherwise.
        Text(failure ?: LocalizedStrings["corporate.account.delete.message"])
        // Kind 1 deletes; a new action is built on every click.
        Button(onClick = { RenlaLorAction(1, model).invoke() }) { Text(LocalizedStrings["corporate.account.delete"]) }
        // Kind 0 leaves the dialog.
        Button(onClick = { RenlaLorAction(0, model).invoke() }) { Text(LocalizedStrings["general.cancel"]) }
    }
}
