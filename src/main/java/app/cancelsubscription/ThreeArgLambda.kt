/*
 * Content lambda that ignores its button and index and draws the subscription cancel alert through
 * the given composer.
 */
package app.cancelsubscription

import androidx.compose.runtime.Composer
import app.ui.content.ButtonContent
import app.support2.ScreenHelpers

object ThreeArgLambda : Function3<ButtonContent, Composer, Int, Unit> {
    override fun invoke(button: ButtonContent, composer: Composer, index: Int) {
        ScreenHelpers.SubscriptionCancelAlert(null, composer, 0, 1)
    }
}
