/*
 * Keeps a footer card's group, modifier and flag values so the footer can be drawn again with the
 * same inputs.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.cards.CardGroup
import app.support2.UiComponentsKt

/** The restart block of app.support2.UiComponentsKt's footer card (kind 5): calls it again with the same arguments. */
class FooterLambda(private val changed: Int, private val defaults: Int, private val kind: Int, private val group: CardGroup, private val modifier: Modifier) :
    Function2<Composer, Int, Unit> {
    /**
     * Each redraw passes the same group and modifier. Only changed is recomputed, with bit 0 on,
     * while defaults goes through as stored.
     */
    override fun invoke(composer: Composer, updated: Int) =
        UiComponentsKt.DrawFooterText(group, modifier, composer, updateChangedFlags(changed or 1), defaults)
}
