/*
 * Animated-content lambda showing the settings card's banner as plain Text.
 */
package app.settings

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.cards.CardSettings

/** The settings card's banner (kind 0; animated content: scope, composer, changed bits): shows the banner's text. */
class ScrollLambda(private val horizontalPadding: Float, private val kind: Int, private val settings: CardSettings) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // A null banner composes nothing, leaving the banner area empty.
        settings.banner?.let { Text(it) }
    }
}
