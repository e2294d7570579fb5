/*
 * Three stateless composables that draw subscription data from their arguments and report presses
 * through callbacks. Nothing here holds state, so selection and processing flags must come from
 * the caller on every recomposition. A selected entry is shown by prefixing "* " to its title,
 * matched by id.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.settings.StringResources
import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.PaymentMethod
import tormevan.rider.data.subscription.Subscription
import tormevan.rider.data.subscription.SubscriptionsResponse

/*
 * The subscription screen's lists, written from their caller (unnamed.SubscriptionScreenContent):
 * each shows its texts and buttons.
 */

/** The rider's own plan: its title and the cancel button ([onCancel] with the plan's id). */
@Composable
fun ActiveSubscriptionContent(strings: StringResources, response: SubscriptionsResponse, onCancel: () -> Unit, onRenew: () -> Unit, onAutoRenewChange: (Boolean) -> Unit) {
    Column {
        Text(strings.getString("subscription.usage.title"))
        // One title per subscription, in list order; an empty list shows only the heading and the
        // button.
        response.subscriptions.forEach { Text(it.title) }
        Button(onClick = onCancel) { Text(strings.getString("subscription.cancel.button")) }
    }
}

/** The plans on sale, each a row with its title and price, pressed to choose it; the chosen one is marked. */
@Composable
fun SubscriptionList(strings: StringResources, subscriptions: List<Subscription>, selected: Subscription?, onSelected: (Subscription) -> Unit) {
    Column {
        subscriptions.forEach { plan ->
            Column(Modifier.clickable { onSelected(plan) }) {
                // Matching by id marks the plan even when selected is a different instance; a null
                // selected marks none.
                Text(if (plan.id == selected?.id) "* " + plan.title else plan.title)
                Text(plan.price)
            }
        }
    }
}

/**
 * The rider's payment methods, each pressed to choose it by its id, and (when one may be added)
 * the ways to add one, pressed by their type; Google Pay's only while it is ready.
 */
@Composable
fun PaymentMethodsList(
    paymentMethods: List<PaymentMethod>, selectedPaymentMethod: PaymentMethod?, addPaymentMethods: List<AddPaymentMethod>,
    onSelectPaymentMethod: (String) -> Unit, strings: StringResources, onAddPaymentMethod: (String) -> Unit, cards: List<String>,
    onDeleteCard: (String) -> Unit, selectedCardId: String, isPayMode: Boolean, isGooglePayReady: Boolean, canAddPaymentMethod: Boolean,
    onTopUp: (String) -> Unit, isProcessing: Boolean,
) {
    Column {
        paymentMethods.forEach { method ->
            Button(onClick = { onSelectPaymentMethod(method.id) }, enabled = !isProcessing) {
                Text(if (method.id == selectedPaymentMethod?.id) "* " + method.name else method.name)
            }
        }
        if (canAddPaymentMethod) {
            // Only Google Pay rows wait for isGooglePayReady; other types always show. With types
            // CARD and GOOGLE_PAY and ready false, only CARD is drawn.
            addPaymentMethods.filter { it.type != "GOOGLE_PAY" || isGooglePayReady }.forEach { add ->
                Button(onClick = { onAddPaymentMethod(add.type) }, enabled = !isProcessing) { Text(add.title) }
            }
        }
    }
}
