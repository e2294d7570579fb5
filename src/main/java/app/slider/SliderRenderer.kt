/*
 * Expandable item content that, while expanded, shows the subscription's label as a text button
 * that selects it.
 */
package app.slider

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import app.cards.SubscriptionState

/** The expandable item's content (composer, changed bits): the subscription's label, pressed to select it. */
class SliderRenderer(
    private val subscription: SubscriptionState,
    private val label: Function1<*, *>,
    private val onSelect: Function1<*, *>,
    private val expanded: Boolean,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (!expanded) return
        // A null label result shows as empty text, via orEmpty.
        val text = (label as Function1<Any?, Any?>).invoke(subscription)?.toString().orEmpty()
        // Pressing hands the subscription itself to onSelect.
        TextButton(onClick = { (onSelect as Function1<Any?, Any?>).invoke(subscription) }) { Text(text) }
    }
}
