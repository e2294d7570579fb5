/*
 * Shows the subscription screen's FAQ button in the top bar only when the loaded response allows
 * it.
 */
package unnamed

import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import localization.LocalizedStrings
import tormevan.rider.data.subscription.SubscriptionsResponse

/** The subscription screen's top bar action: the FAQ, when the loaded answer offers one. Written from its caller (SubscriptionScreenContent). */
@Composable
internal fun SubscriptionTopBarActions(response: SubscriptionsResponse?, onActionClick: () -> Unit) {
    // A null response, or a flag that isn't true, hides the button. The label comes from
    // LocalizedStrings under the subscription.faq key.
    if (response?.isFaqAvailable == true) {
        TextButton(onClick = onActionClick) { Text(LocalizedStrings.translate("subscription.faq")) }
    }
}
