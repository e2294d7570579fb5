/*
 * Screen body that ignores its scope, entry and int argument and renders WebPaymentScreen with
 * null and the given composer.
 */
package app.webpayment

import androidx.compose.runtime.Composer
import app.support2.WebPaymentScreen

object PaymentContentLambda : Function4<i0.r_2, P3.n_2, Composer?, Int, Unit> {
    override operator fun invoke(
        scope: i0.r_2,
        entry: P3.n_2,
        composer: Composer?,
        i: Int
    ) {
        WebPaymentScreen(null, composer, 0, 1)
    }
}
