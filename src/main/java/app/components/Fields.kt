/*
 * Text-field and button controls built from Material components. Each takes a composer, changed
 * bits and defaults as explicit parameters. InputField runs its leading and trailing lambdas as
 * plain functions around the field, in one Row.
 */
package app.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The payment screens' field controls as their compiled-form content calls them (composer, changed bits, defaults last). */
object Fields {
    /** A button labelled [label] (bit 1 of [defaults]: none), pressed through [onClick] unless it [timeout]s; [number] and [amount] are what it acts on. */
    @Composable
    fun ActionButton(label: String?, number: Int?, timeout: Boolean, amount: Long, onClick: () -> Unit, composer: Composer?, changed: Int, defaults: Int) =
        TextButton(onClick = onClick, enabled = !timeout) { Text(label.orEmpty()) }

    /** A text field holding [text], typed into through [onValueChange] while [enabled]; [leading] and [trailing] are drawn beside it. */
    @Composable
    fun InputField(modifier: Modifier, enabled: Boolean, isError: Boolean, text: String, onValueChange: (String) -> Unit,
                   leading: Function2<Composer, Int, Unit>, trailing: Function2<Composer, Int, Unit>, composer: Composer?, changed: Int, defaults: Int) =
        Row(modifier) {
            // Called with the current composer and zero changed bits, so it draws in the row
            // before the field.
            leading(currentComposer, 0)
            // The field is controlled: it shows text and reports edits, so its contents change
            // only when the caller passes the new text back.
            TextField(text, onValueChange, enabled = enabled, isError = isError)
            trailing(currentComposer, 0)
        }
}
