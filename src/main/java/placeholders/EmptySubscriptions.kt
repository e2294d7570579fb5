/*
 * Draws a single Text whose content is looked up by key in the given StringResources; nothing else
 * is drawn.
 */
package placeholders

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.settings.StringResources

/** The subscription screen's placeholder when no plan is on sale: its title. Written from its caller (unnamed.SubscriptionScreenContent). */
@Composable
fun EmptySubscriptions(strings: StringResources) {
    Text(strings.getString("subscription.placeholder.title"))
}
