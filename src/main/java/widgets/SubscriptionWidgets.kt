/*
 * Supplies the subscription screen's widgets: a loading indicator forwarded to the shared
 * component, a scroll shadow that draws nothing, and a payment setup that starts no payment.
 */
package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import checkout.PaymentLauncher

/*
 * The subscription screen's widgets, written from their caller (unnamed.SubscriptionScreenContent).
 */

/** A loading spinner (app.components' LoadingIndicator). */
@Composable
fun LoadingIndicator() = app.components.LoadingIndicator()

/** The shadow under the top bar once the column below has scrolled by [scrolled] pixels; it draws nothing. */
@Composable
fun ScrollShadow(scrolled: Int) {}

/**
 * Stripe's payment setup (a plain stand-in, as the other Stripe services): it starts nothing and
 * reports Google Pay as not ready.
 */
@Composable
fun StripePaymentSetup(
    paymentLauncher: PaymentLauncher, publishableKey: String, merchantId: String, countryCode: String, currencyCode: String,
    onSuccess: (String) -> Unit, onCancel: () -> Unit, onError: (String) -> Unit, onStart: () -> Unit, onFinish: () -> Unit,
    onGooglePayReady: (Boolean) -> Unit,
) {
    // Keyed on Unit, this effect runs once when the call enters composition, not on each
    // recomposition. It reports onGooglePayReady(false), and no other callback is ever invoked.
    LaunchedEffect(Unit) { onGooglePayReady(false) }
}
