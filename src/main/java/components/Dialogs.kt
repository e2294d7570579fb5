/*
 * Draws two dialog bodies: a message with confirm and cancel buttons, and a text field with the
 * same two buttons. Each button only invokes the lambda it was given, so closing the dialog is up
 * to those lambdas.
 */
package components

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.material.TextField
import localization.LocalizedStrings
import localization.Strings
import localization.Translations

/** The Compose version's dialogs that the merged restart lambdas re-run. Written from those callers (unnamed.ComposableDispatch). */
object Dialogs {
    /** A confirmation: the message with a confirm and a cancel button. */
    fun confirmationDialog(message: String, onConfirm: Function0<Unit>, onDismiss: Function0<Unit>, composer: Composer, changed: Int) {
        Text(message)
        // These labels come from the shared localized string lookup by key, not from a passed-in
        // string set.
        TextButton(onClick = onConfirm) { Text(LocalizedStrings["general.confirm"]) }
        TextButton(onClick = onDismiss) { Text(LocalizedStrings["general.cancel"]) }
    }

    /** A dialog with a text field of [value] that hands each edit to [onValueChange], and a confirm and a cancel button. */
    fun inputDialog(strings: Strings, value: String, onValueChange: Function1<Any?, Unit>, onConfirm: Function0<Unit>, onDismiss: Function0<Unit>) {
        TextField(value = value, onValueChange = { onValueChange(it) })
        // Here the labels are looked up through the translator held by the passed strings rather
        // than the shared lookup.
        TextButton(onClick = onConfirm) { Text(Translations.text(strings.translator, "general.confirm", null)) }
        TextButton(onClick = onDismiss) { Text(Translations.text(strings.translator, "general.cancel", null)) }
    }
}
