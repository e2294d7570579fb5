/*
 * Draws the promo code entry: a text field that forwards each edit and offers a clear control, and
 * a submit button whose press and enabled state come from the caller. A null callback makes its
 * action do nothing.
 */
package widgets

import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable

/*
 * The promo code entry's field and submit button, written from their caller (the compiled-form
 * facade Yd.E_2's j1 and x0, which app.plan.ui.ElementsComposable calls).
 */

/** The code's field: [code] under [placeholder]; typing hands the text to [onTextChange], and a clear control runs [onClear] while there is a code. */
@Composable
fun PromoCodeField(placeholder: String, code: String?, onTextChange: Function1<String, *>?, onClear: Function0<*>?) {
    // The field shows only the code passed in, so typed text appears only once the caller feeds it
    // back as code. The clear icon exists only when the code is non-empty and onClear is non-null,
    // so a null or "" code shows no icon.
    TextField(value = code.orEmpty(), onValueChange = { onTextChange?.invoke(it) }, placeholder = { Text(placeholder) },
        trailingIcon = if (!code.isNullOrEmpty() && onClear != null) { { IconButton(onClick = { onClear.invoke() }) { Text("clear") } } } else null)
}

/** The submit button: [label], pressed through [onConfirm] while [enabled]. */
@Composable
fun PromoSubmitButton(label: String, onConfirm: Function0<*>?, enabled: Boolean) {
    // When enabled is false, Material's Button ignores presses and draws disabled.
    Button(onClick = { onConfirm?.invoke() }, enabled = enabled) { Text(label) }
}
