/*
 * A Compose delete-account dialog plus its handlers on the challenge view model. Dismissing
 * navigates up. Confirming sets the loading state, runs the delete call with retries decided by an
 * error collector, and on success runs the follow-up action.
 */
package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch

/** The delete-account dialog (SharedFlowHolder's content): a question and its two buttons. */
@Composable
fun DeleteAccountDialog(viewModel: ChallengeViewModel = viewModel()) {
    // While loading is true the Delete button is disabled, so a second press can't start another
    // delete; null counts as not loading.
    val loading by viewModel.loadingFlow.collectAsState()
    Column {
        Text("Delete account?")
        Text("Your account and its data will be deleted.")
        Button(onClick = DeleteAccountDialogCallbacks(1, viewModel), enabled = loading != true) { Text("Delete") }
        Button(onClick = DeleteAccountDialogCallbacks(0, viewModel)) { Text("Cancel") }
    }
}

/** Closes the dialog. */
fun ChallengeViewModel.onDismissRequest() {
    client.navigate(app.navigation2.NavigateUpDestination.INSTANCE)
}

/** Deletes the account (DELETE user), then logs out; a failure clears the loading flag. */
@Suppress("UNCHECKED_CAST")
fun ChallengeViewModel.onPositiveButtonClick() {
    val vm = this
    viewModelScope.launch {
        (LoadingCollector(vm, null) as suspend () -> Any?)()
        // Wrapping the call in a flow lets retry re-run it while ErrorCollector answers true.
        // catch then swallows the final failure, so collect's action runs only after a successful
        // delete.
        flow { emit(DeleteAccountCoroutine(vm).run()) }
            .retry(predicate = ErrorCollector(vm, null) as suspend (Throwable) -> Boolean)
            .catch { }
            .collect { DeleteAccountActionCoroutine(vm).run() }
    }
}
