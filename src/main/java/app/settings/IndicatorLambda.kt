/*
 * Picks the card's text by kind and shows it as one Text.
 */
package app.settings

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.cards.CardData

/** The details card's warning (kind 0) or notice (kind 1) (animated content: scope, composer, changed bits): shows its text. */
class IndicatorLambda(private val card: CardData, private val horizontalPadding: Float, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    /**
     * Any kind but 1 picks warning, so kind 2 shows it too; a null text draws nothing.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (if (kind == 1) card.notice else card.warning)?.let { Text(it) }
    }
}
