/*
 * Shows a preview of the payment method list. It uses three sample saved methods and two add
 * options. Every callback is empty, there are no vouchers and loading is off.
 */
package payment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import payment.cards.PaymentSamples
import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.PaymentMethod

@Composable
@Preview
fun PaymentMethodListContent() {
    Column {
        // The saved methods are one cash entry and two cards, the last with a label long enough to
        // run over several lines; this list goes in as paymentMethods.
        val screenHeight = listOf(
            PaymentMethod(
                "1",
                "Cash",
                false,
                "",
            ),
            PaymentMethod(
                "2",
                "*7878",
                true,
                "",
            ),
            PaymentMethod(
                "3",
                "Test very, very long text. Test very, very long text.",
                true,
                "",
            ),
        )

        // The two add options, with zero amounts and empty actions, go in as defaultPaymentMethod.
        val paymentMethods = listOf(
            AddPaymentMethod("Add new payment card", "", "", 0L, "0", action = ""),
            AddPaymentMethod("Add PayPal", "", "", 0L, "0", action = ""),
        )

        // The corporate flag selectCorporate is not part of this call; eligibleForEpay is true.
        PaymentMethodList(
            paymentMethods = screenHeight,
            defaultPaymentMethod = paymentMethods,
            onDefaultPaymentMethodSelected = {},
            paymentSettings = PaymentSamples.settings,
            onRemovePaymentMethodSelected = {},
            vouchers = emptyList(),
            onBack = {},
            paymentDescription = "",
            isRemovePaymentMethodSelected = false,
            eligibleForEpay = true,
            showVouchersPaymentMethod = null,
            onAddPaymentMethodSelected = {},
            showLoading = false,
        )
    }
}
