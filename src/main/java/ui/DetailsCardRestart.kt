/*
 * Re-runs the details card composable with the arguments it captured. Compose calls it as the
 * restart lambda when that scope is invalidated.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.cards.CardData
import app.support2.UiComponentsKt

/** The restart block of app.support2.UiComponentsKt's details card: calls it again with the same arguments. */
class RideCardLambda(
    private val card: CardData,
    private val onAction: Function1<*, *>,
    private val onItemClick: Function1<*, *>,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Setting bit 1 in changed is Compose's force flag, so the card recomposes. updateChangedFlags
     * turns any stored "same" flags into "unknown", because the stored values may be stale.
     */
    override fun invoke(composer: Composer, updated: Int) =
        UiComponentsKt.DrawDetailsCard(card, onAction, onItemClick, modifier, composer, updateChangedFlags(changed or 1), defaults)
}
