/*
 * Shows a confirm dialog's question and two buttons, each wired to a CancelBookingAction holding
 * the screen's view model and a kind number.
 */
package app.navigation.typecast

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.selmetra.CancelBookingAction
import app.selmetra.SelmeTraViewModel
import localization.LocalizedStrings

/**
 * The cancel-scheduled-ride dialog's content (app.selmetra.NavCallbackLambda, cancelSelmeTraRoute):
 * its question, the button that cancels the scheduled ride and the one that keeps it. Written from
 * its caller: the first commit lacks it.
 */
@Composable
fun callbackContent() {
    // Taken from the current ViewModelStoreOwner, so recompositions reuse the same instance.
    val viewModel = hiltViewModel<SelmeTraViewModel>()
    Column {
        Text(LocalizedStrings.localize("taxi.cancel.ride.title"))
        Text(LocalizedStrings.localize("taxi.cancel.ride.description"))
        // Kind 1 sits on the confirm-labelled button and kind 0 on the prompt_cancel one; swapping
        // the numbers swaps what the two buttons do.
        Button(onClick = CancelBookingAction(1, viewModel)) { Text(LocalizedStrings.localize("taxi.cancel.ride.confirm.button")) }
        TextButton(onClick = CancelBookingAction(0, viewModel)) { Text(LocalizedStrings.localize("prompt_cancel")) }
    }
}
