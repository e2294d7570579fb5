/*
 * Payment callback picked by originNumber, where 1 reports a success that shows no dialog, while 0
 * and every other value pop the back stack to the web payment route pattern with the flag set to
 * true.
 */
package app.webpayment

import app.navigation2.PopBackStackUpTo

class PaymentDispatchAction(
    val viewModel: WebPaymentViewModel,
    val originNumber: Int
) : () -> Unit {

    override fun invoke() {
        when (originNumber) {
            0 -> viewModel.navigationHost.launchEvent(
                PopBackStackUpTo("webPaymentRoute/{argumentPlaceholder}", true)
            )
            1 -> viewModel.onPaymentSuccessNoDialog()
            else -> viewModel.navigationHost.launchEvent(
                PopBackStackUpTo("webPaymentRoute/{argumentPlaceholder}", true)
            )
        }
    }
}
