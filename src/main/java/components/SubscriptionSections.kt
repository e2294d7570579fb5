/*
 * Draws the subscription purchase button, whose label joins the localized purchase text and the
 * price.
 */
package components

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.settings.StringResources

/**
 * The subscription screen's buy button, written from its caller (unnamed.SubscriptionScreenContent):
 * the purchase text with the plan's [price] (which names its [currency]); pressed through [onClick] unless [readOnly]. */
@Composable
fun BuyButton(strings: StringResources, price: String, onClick: () -> Unit, readOnly: Boolean, currency: String) {
    // When readOnly is true the button is disabled, so onClick never fires.
    Button(onClick = onClick, enabled = !readOnly) {
        // For example, purchase text "Buy" and price "4.99" give "Buy 4.99".
        Text(strings.getString("subscription.purchase.button") + " " + price)
    }
}
