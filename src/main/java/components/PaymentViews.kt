/*
 * Draws two payment rows as text buttons whose only action is the given onClick: a corporate
 * method labelled with its title, and a payment option labelled with its title under a separate
 * label.
 */
package components

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import localization.Strings
import payments.PaymentOption
import tormevan.rider.data.payment.CorporatePaymentMethod

/** The Compose version's payment rows that the merged restart lambdas re-run. Written from those callers (unnamed.ComposableDispatch). */
object PaymentViews {
    /** A corporate payment method: its title, which calls [onClick]. */
    fun corporatePaymentMethod(strings: Strings, method: CorporatePaymentMethod, onClick: Function0<Unit>, composer: Composer, changed: Int) {
        TextButton(onClick = onClick) { Text(method.title) }
    }

    /** A way to pay: its title, which calls [onClick]. */
    fun paymentOption(label: String, option: PaymentOption, onClick: Function0<Unit>, composer: Composer, changed: Int) {
        // This label is plain text and can't be pressed; only the option's title below it calls
        // onClick.
        Text(label)
        TextButton(onClick = onClick) { Text(option.title) }
    }
}
