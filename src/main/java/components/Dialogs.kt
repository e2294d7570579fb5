package components

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import localization.LocalizedStrings

/** The Compose version's dialogs that the merged restart lambdas re-run. Written from those callers (unnamed.ComposableDispatch). */
object Dialogs {
    /** A confirmation: the message with a confirm and a cancel button. */
    fun confirmationDialog(message: String, onConfirm: Function0<Unit>, onDismiss: Function0<Unit>, composer: Composer, changed: Int) {
        Text(message)
        TextButton(onClick = onConfirm) { Text(LocalizedStrings["general.confirm"]) }
        TextButton(onClick = onDismiss) { Text(LocalizedStrings["general.cancel"]) }
    }
}
