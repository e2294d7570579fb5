/*
 * Defines the wallet's navigation targets as `NavDirections` whose `actionId` is a destination id
 * in the drawer graph, with arguments stored under fixed keys in a `Bundle`. Also turns a failed
 * request into text for the rider. For an HTTP error it uses the "message" field of the error
 * body's JSON. If the body is missing, is not JSON, or has an empty message, it falls back to the
 * exception's message and then to its class's simple name.
 */
package tormevan.app.features.wallet

import android.os.Bundle
import androidx.navigation.NavDirections
import app.maxmotion.gourban.app.R
import org.json.JSONObject
import retrofit2.HttpException

/** The wallet's moves: to a destination of the drawer's graph with its arguments. */
data class WalletDirections(override val actionId: Int, override val arguments: Bundle = Bundle()) : NavDirections {
    companion object {
        fun toPromoCode() = WalletDirections(R.id.promoCodeFragment)
        fun toAddCard() = WalletDirections(R.id.addCardDialog)
        /**
         * The receiving dialog reads the text under "cost".
         */
        fun toAddCardCost(cost: String) = WalletDirections(R.id.addCardCostDialog, Bundle().apply { putString("cost", cost) })
        fun toWalletSuccess(text: String) = WalletDirections(R.id.walletPaymentSuccessDialog, Bundle().apply { putString("text", text) })
        /**
         * The success and error dialogs both take their text under "baseKey".
         */
        fun toPaymentSuccess(baseKey: String) = WalletDirections(R.id.paymentSuccessDialog, Bundle().apply { putString("baseKey", baseKey) })
        fun toPaymentError(baseKey: String) = WalletDirections(R.id.paymentErrorDialog, Bundle().apply { putString("baseKey", baseKey) })
        fun toWebPayment(link: String, title: String) =
            WalletDirections(R.id.webViewPaymentFragment, Bundle().apply { putString("link", link); putString("title", title) })
        /**
         * A null id puts no "corporateAccountId" into the bundle. The wallet uses null when adding
         * a new account.
         */
        fun toCorporateAccount(id: Int?) = WalletDirections(R.id.corporateAccountFragment, Bundle().apply { if (id != null) putInt("corporateAccountId", id) })
    }
}

/** The server's message for a failed request (its body's "message"), or the error's own. */
fun errorMessage(e: Throwable): String =
    (e as? HttpException)?.response()?.errorBody()?.string()
        ?.let { runCatching { JSONObject(it).optString("message") }.getOrNull() }
        ?.takeIf { it.isNotEmpty() }
        ?: e.message
        ?: e.javaClass.simpleName
