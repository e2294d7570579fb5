/*
 * Supplies the starting saved state for the view model's selected payment method. Each call
 * returns a fresh MutableState that holds EMPTY_METHOD.
 */
package app.renlalor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import tormevan.rider.data.payment.CorporatePaymentMethod

internal class DefaultPaymentMethodFactory : () -> MutableState<CorporatePaymentMethod> {
    override fun invoke(): MutableState<CorporatePaymentMethod> =
        mutableStateOf(RenlaLorViewModel.EMPTY_METHOD)

    companion object {
        // This shared instance is the `init` given to `saveable`, so only one factory object is
        // ever created.
        val instance = DefaultPaymentMethodFactory()
    }
}
