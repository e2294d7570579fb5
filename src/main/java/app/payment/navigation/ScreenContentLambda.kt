/*
 * Destination content that ignores its back-stack entry and incoming changed flags, always
 * rendering PaymentCardScreen with a null first argument.
 */
package app.payment.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry as ButtonContent
import app.support.PaymentCardScreen

object ScreenContentLambda : Function3<ButtonContent, Composer, Int, Unit> {
    override fun invoke(buttonContent: ButtonContent, composer: Composer, changed: Int) {
        PaymentCardScreen(null, composer = composer, changed = 0, changed1 = 1)
    }
}
