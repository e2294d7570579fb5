/*
 * Identity verification dialogs drawn from localized strings: one whose close button calls the
 * view model's onDismissRequest, and one alert that shows only a title.
 */
package app.support2

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import app.idverification.IdVerificationRequiredViewModel
import localization.LocalizedStrings

/*
 * The Compose version's identity verification dialogs (written from their callers,
 * app.idverification.DialogContentLambda and app.state.ContentSlotLambda), with this version's
 * dialog texts.
 */

/**
 * The identity-verification-required dialog: its title and text, and the close button, which
 * leaves it ([viewModel] null: the destination's own view model; bit 1 of [defaults] says so).
 */
@Composable
fun DialogContent(viewModel: IdVerificationRequiredViewModel?, composer: Composer?, changed: Int, defaults: Int) {
    // Unlike the other dialogs, a null viewModel does not throw: it falls back to hiltViewModel,
    // just as the 1 bit does.
    val model = if (defaults and 1 != 0 || viewModel == null) hiltViewModel<IdVerificationRequiredViewModel>() else viewModel
    // The texts are emitted without a container, so the caller's layout arranges them.
    Text(LocalizedStrings["alert.document.required.title"])
    Text(LocalizedStrings["alert.document.required.description"])
    Button(model::onDismissRequest) { Text(LocalizedStrings["close.button"]) }
}

/** The alert that the rider's identity is being verified. */
@Composable
fun drawVerificationAlert() {
    // Only the title is shown; the alert has no button.
    Text(LocalizedStrings["profile.verification.title"])
}
