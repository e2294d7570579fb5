/*
 * Destination content that ignores its back-stack entry and incoming changed flags, always
 * rendering CameraPermissionAlert with a null first argument.
 */
package app.payment.ui3

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry as ButtonContent
import app.support2.RideScreenUtils

object PaymentContentLambda : Function3<ButtonContent, Composer, Int, Unit> {
    override fun invoke(buttonContent: ButtonContent, composer: Composer, changed: Int) {
        CameraPermissionAlert(null, composer = composer, changed = 0, changed1 = 1)
    }
}
