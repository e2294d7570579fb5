// Stand-in for a minifier-merged facade under the name A.d_2: SubscriptionSection, a section title of the subscriptions
// screen (shows its text), SubscriptionContent, the screen's plans (each pressed to choose it), and m, Compose UI's
// Modifier.composed (a composed element, T0.j_2, that its factory replaces when the modifier is applied).
package A

import androidx.compose.material.Text
import androidx.compose.runtime.Composer

object d_2 {
    @JvmStatic fun SubscriptionSection(text: String, composer: Composer?, changed: Int) = Text(text)

    /**
     * The subscriptions screen's content (texts, first/last flags, the plans, the one chosen, handlers, the selected id,
     * the nav controller): each plan's title and price, pressed to choose it ([onSelect]); [onClose] leaves.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun SubscriptionContent(
        texts: Dg.a_2, onClose: () -> Unit, isFirst: Boolean, isLast: Boolean, response: tormevan.app.data.subscription.Subscriptions,
        selected: tormevan.app.data.subscription.Subscription, onSelect: (tormevan.app.data.subscription.Subscription) -> Unit,
        onLeading: () -> Unit, onTrailing: () -> Unit, enabled: Boolean, selectedId: Int?,
        onAction: (tormevan.app.data.subscription.Subscription) -> Unit, onModifier: () -> Unit, onState: () -> Unit,
        onLabel: (tormevan.app.data.subscription.Subscriptions) -> Unit, navController: P3.r_2, composer: Composer?, changed: Int, defaults: Int,
    ) {
        response.subscriptions.forEach { plan ->
            androidx.compose.material.TextButton(onClick = { if (enabled) onSelect(plan) }) { Text(plan.title + " " + plan.price) }
        }
        androidx.compose.material.TextButton(onClick = onClose) { Text("Close") }
    }

    /** Compose's materialize(composer, modifier): a composed modifier made by its factory; the stand-in's modifiers need no composing, so it is given back. */
    @JvmStatic fun p(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier

    /** Modifier.composed(factory), the factory a compiled-form lambda of modifier, composer and flags. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun m(modifier: androidx.compose.ui.Modifier, factory: Function3<*, *, *, *>): androidx.compose.ui.Modifier =
        modifier.then(T0.j_2(factory as Function3<androidx.compose.ui.Modifier, androidx.compose.runtime.Composer?, Int, androidx.compose.ui.Modifier>))
}
