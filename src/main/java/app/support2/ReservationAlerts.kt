/*
 * Shows the cancel-reservation dialog as a padded column: a title, a description, and confirm and
 * close buttons, all from localized keys. Confirm runs DialogCallbackRef(1, viewModel), but only
 * while the view model's loading state is not true. Close hands DialogCallbackRef(0, viewModel)
 * straight to onClick.
 */
package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog.CancelReservationViewModel
import app.dialog.DialogCallbackRef
import tv.LocalizedStrings

/**
 * The Compose version's cancel reservation dialog (cancelReservationRoute): confirming cancels the
 * reservation ([DialogCallbackRef] 1), closing dismisses it ([DialogCallbackRef] 0); while the
 * request runs the confirm button does nothing.
 */
@Composable
fun ReserveCancelAlert(viewModel: CancelReservationViewModel = hiltViewModel()) {
    // Comparing with true makes a null loading value count as not loading, the same as false.
    val loading = viewModel.loadingState.collectAsState().value == true
    Column(Modifier.padding(24.dp)) {
        Text(LocalizedStrings.localize("alert.reserve.cancel.title"), fontSize = 18.sp)
        Text(LocalizedStrings.localize("alert.reserve.cancel.description"), Modifier.padding(top = 12.dp))
        // The lambda tests the loading value captured at the last composition, not a fresh read.
        TextButton(onClick = { if (!loading) DialogCallbackRef(1, viewModel)() }) { Text(LocalizedStrings.localize("alert.reserve.cancel.submit")) }
        TextButton(onClick = DialogCallbackRef(0, viewModel)) { Text(LocalizedStrings.localize("close.button")) }
    }
}
