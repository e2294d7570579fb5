/*
 * Composables for the wallet screen that hold no state: values come in as parameters, and presses
 * go out through callbacks, so the caller owns every flag. Both button types are disabled while
 * loading. ScrollIndicator takes a position but draws nothing.
 */
package app.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.localization.rememberTransformed
import app.settings.StringResources

// The Compose wallet's building blocks: the balance, a loader, the scroll indicator, its action
// buttons and the auto top-up section, drawn through the Compose stand-in.

/** The wallet's balance line. */
@Composable
fun BalanceText(modifier: Modifier, text: String, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, lineHeight: TextUnit, maxLines: Int) {
    // Passes every styling argument straight through to Material 3 Text.
    Text(text = text, modifier = modifier, color = color, fontSize = fontSize, fontWeight = fontWeight, lineHeight = lineHeight, maxLines = maxLines)
}

/** Shown while the wallet is loading. */
@Composable
fun LoadingContent() {
    // A fixed ellipsis of text, not a spinner.
    Text(text = "…")
}

/** Where the content is scrolled to; the stand-in draws nothing. */
@Composable
fun ScrollIndicator(position: Int) {
}

/**
 * A wallet action: a button with [text], pressed through [onClick] while [enabled] and not
 * [loading]; [trailingContent] follows the label.
 */
@Composable
fun actionButton(
    text: String,
    color: Color = Color.Unspecified,
    onClick: () -> Unit,
    enabled: Boolean = true,
    loading: Boolean = false,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // The button is disabled when enabled is false or loading is true. For example, enabled true
    // with loading true is disabled, so a press during work is not delivered.
    Button(onClick = onClick, enabled = enabled && !loading) {
        Text(text = text, color = color)
        // Placed inside the button after the label, so it is part of the pressable area.
        trailingContent?.invoke()
    }
}

/**
 * The auto top-up section: its title, the switch as a button that turns it the other way while
 * [enabled], and the promo code and customer the rider entered, when there are.
 */
@Composable
fun drawAutoTopUpSection(
    strings: StringResources,
    autoTopUpEnabled: Boolean,
    onToggle: (Boolean) -> Unit,
    enabled: Boolean,
    loading: Boolean,
    promoEntered: String?,
    promoCustomer: String?,
) {
    Column(Modifier) {
        // The title text is looked up from strings by this key.
        val title = strings.rememberTransformed("wallet.auto.topup")
        Row(Modifier) {
            // Hands over the opposite of the current value: with autoTopUpEnabled true, a press
            // calls onToggle(false). The label changes only once the caller passes the new value
            // back.
            Button(onClick = { onToggle(!autoTopUpEnabled) }, enabled = enabled && !loading) {
                // Shows the title followed by ": on" or ": off".
                Text(text = title + ": " + if (autoTopUpEnabled) "on" else "off")
            }
        }
        // Each optional line is drawn only when non-null; an empty string still adds an empty
        // Text.
        if (promoEntered != null) Text(text = promoEntered)
        if (promoCustomer != null) Text(text = promoCustomer)
    }
}
