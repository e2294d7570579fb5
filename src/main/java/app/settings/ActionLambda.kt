/*
 * Function3 callback for the details card's action area, taking the animated content's scope,
 * composer and change bits and returning Unit.
 */
package app.settings

import androidx.compose.runtime.Composer
import app.cards.CardData

/**
 * The details card's actions (kind 0; animated content: scope, composer, changed bits). The first commit names no action of the
 * card (labels or what they hand to [onAction]), so it draws nothing.
 */
class ActionLambda(private val horizontalPadding: Float, private val kind: Int, private val card: CardData, private val onAction: Function1<*, *>) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {}
}
