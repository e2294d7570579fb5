/*
 * Builds the payment screens' small controls on Material text buttons, each calling its click
 * lambda only while enabled and showing a fixed label. The progress button shows its fraction as a
 * truncated percentage, so 0.456 reads "45 %" and 1.0 reads "100 %". The caption shows its label
 * only while no action is processing.
 */
package app.ui.components

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// The payment screens' small controls as their compiled-form content calls them (the changed bits and the
// composer, then the click and whether it is enabled). Each icon button is labelled with its icon's name,
// as the top bar's back arrow is.

@Composable
fun BackButton(changed: Int, composer: Composer?, onClick: () -> Unit, enabled: Boolean) =
    TextButton(onClick = onClick, enabled = enabled) { Text("arrow") }

/**
 * Same shape as BackButton; only the label differs, so callers tell these buttons apart by the
 * function they call.
 */
@Composable
fun CloseButton(changed: Int, composer: Composer?, onClick: () -> Unit, enabled: Boolean) =
    TextButton(onClick = onClick, enabled = enabled) { Text("close") }

/**
 * With [enabled] false the check button stays visible but ignores presses.
 */
@Composable
fun ConfirmButton(changed: Int, composer: Composer?, onClick: () -> Unit, enabled: Boolean) =
    TextButton(onClick = onClick, enabled = enabled) { Text("check") }

/**
 * Each press while enabled calls [onClick] once; the button does not disable itself, so repeated
 * presses repeat the call.
 */
@Composable
fun RetryButton(changed: Int, composer: Composer?, onClick: () -> Unit, enabled: Boolean) =
    TextButton(onClick = onClick, enabled = enabled) { Text("retry") }

/** The payment provider's logo, pressed through [onClick]. */
@Composable
fun ImageLogo(changed: Int, composer: Composer?, onClick: () -> Unit, enabled: Boolean) =
    TextButton(onClick = onClick, enabled = enabled) { Text("logo") }

/** A themed button that shows how far its action got ([progress], 0 to 1), pressed through [onClick] while [enabled]. */
@Composable
fun ThemedContent(progress: Float, enabled: Boolean, onClick: () -> Unit, modifier: Modifier?, composer: Composer?, changed: Int, defaults: Int) =
    TextButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled) { Text("${(progress * 100).toInt()} %") }

/** A caption under a button: [label] while its action is not [processing]; [messageRes] is the text's resource, if any. */
@Composable
fun CaptionText(messageRes: Int?, label: String, color: Color, modifier: Modifier, processing: Boolean) {
    // While processing, nothing is composed, so the caption takes no space; otherwise [label] is
    // drawn with [modifier].
    if (!processing) Text(label, modifier)
}
