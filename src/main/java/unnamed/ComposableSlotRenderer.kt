/*
 * Holds every argument of an expandable item's draw so the item can be composed again on its own
 * with exactly those values.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.cards.SubscriptionState
import app.support2.UiComponentsKt

/** The restart block of app.support2.UiComponentsKt's expandable item (kind 3): calls it again with the same arguments. */
class ComposableSlotRenderer(
    private val subscription: SubscriptionState,
    private val expanded: Boolean,
    private val modifier: Modifier,
    private val label: Function1<*, *>,
    private val onSelect: Function1<*, *>,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The updated argument is not read. The stored changed bits, with bit 0 set through
     * updateChangedFlags, go to DrawExpandableItem, and defaults passes through as stored.
     */
    override fun invoke(composer: Composer, updated: Int) =
        UiComponentsKt.DrawExpandableItem(subscription, expanded, modifier, label, onSelect, composer, updateChangedFlags(changed or 1), defaults)
}
