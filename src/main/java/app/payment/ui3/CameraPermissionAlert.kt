/*
 * Shows the no-camera message and a button that closes it, with both texts looked up by key.
 */
package app.payment.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import localization.LocalizedStrings

/**
 * The Compose version's no-camera alert: why the card can't be scanned, and the button that closes
 * it ([DismissCallback]). Bit 0 of [changed1] takes the view model of the content's owner.
 */
@Composable
fun CameraPermissionAlert(viewModel: NoCameraFoundViewModel?, composer: Composer?, changed: Int, changed1: Int) {
    // With bit 0 clear, the caller must pass a view model, or checkNotNull throws. With it set,
    // Hilt supplies one for the current owner.
    val model = if (changed1 and 1 != 0) hiltViewModel<NoCameraFoundViewModel>() else checkNotNull(viewModel)
    Column(Modifier) {
        Text(LocalizedStrings["camera.not.found.message"])
        // The dismiss handler is built with kind 0 and the resolved model.
        Button(onClick = DismissCallback(0, model)) { Text(LocalizedStrings["camera.not.found.button"]) }
    }
}
