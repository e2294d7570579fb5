/*
 * Trims the code and applies it through the repository in the "wallet" context, then opens the
 * wallet success dialog or, on failure, the payment error dialog.
 */
package tormevan.app.features.wallet.promocode

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import promo.PromoCodeBaseFragment
import tormevan.app.features.wallet.WalletDirections
import tormevan.app.features.wallet.errorMessage

/**
 * Redeems [promoCode] for the wallet: the server's message shows in the success dialog; a refused
 * code (empty, unknown, used) shows the server's reason and gives the submit button back.
 */
fun PromoCodeViewModel.submit(promoCode: String) {
    viewModelScope.launch {
        safeApiCall(
            { repository.applyPromoCode(promoCode.trim(), "wallet") },
            { navigate(WalletDirections.toWalletSuccess(it.message)) },
            { e ->
                sendEvent(PromoCodeBaseFragment.SUBMIT_FAILED)
                // SUBMIT_FAILED goes out before the error dialog is opened; the handler returns
                // true, as the corporate account view model's does.
                navigate(WalletDirections.toPaymentError(errorMessage(e)))
                true
            },
        )
    }
}
