/*
 * Gives the wallet answer and the user the names the wallet steps read, mostly by returning an
 * existing field under another name. Some values are fixed: choosePaymentMethod and canAddCard are
 * always true, requiredAmount is always null and autoTopUpAmount is always 0. AutoTopUpStore
 * resets the view model's pending payAmount. The last helpers rename two fields of the charge
 * answer and let StringResources be indexed by key.
 */
package app.wallet

import tormevan.app.data.payment.TopUp
import tormevan.rider.data.payment.WalletResponse
import tormevan.rider.data.user.User

// The wallet and the user under the names the Compose wallet's steps read them. This version's
// top-up answer (TopUpResponse) holds the options and the save-card cost; it pays through Stripe
// only and lets the rider choose a card.

val WalletResponse.topUpOptions: List<TopUp> get() = options
val WalletResponse.defaultTopUpOption: Int? get() = defaultOption
/**
 * toLong widens the save-card amount; topUpCardCost returns the same number as a nullable Long,
 * and topUpCardCostText returns the same text.
 */
val WalletResponse.cardCost: Long get() = googlePaySaveCardAmount.toLong()
val WalletResponse.cardCostText: String get() = googlePaySaveCardAmountFormatted
val WalletResponse.topUpCardCost: Long? get() = cardCost
val WalletResponse.topUpCardCostText: String get() = cardCostText
val WalletResponse.paymentProvider: String get() = provider
val WalletResponse.choosePaymentMethod: Boolean get() = true
val WalletResponse.canAddCard: Boolean get() = true
/** The amount an auto top-up adds, as the answer gives it. */
val WalletResponse.topUpAmount: Long? get() = autoTopUpValue?.toLongOrNull()
/** The answer names no required amount. */
val WalletResponse.requiredAmount: Long? get() = null

/**
 * The card check and the payment-method check read the same flag; == true counts a null flag as
 * false.
 */
val User.hasPaymentCard: Boolean get() = isCreditCardSaved == true
val User.hasPaymentMethod: Boolean get() = isCreditCardSaved == true
/** This version's user holds no auto top-up amount. */
val User?.autoTopUpAmount: Long get() = 0L

/** What the wallet keeps of an auto top-up: the amount to pay, cleared once it is done. */
class AutoTopUpStore(private val viewModel: WalletViewModel) {
    fun clear() {
        viewModel.payAmount = 0L
    }

    /**
     * reset and clear have the same effect: both set payAmount to 0.
     */
    fun reset() = clear()
}

/** The charge's answer under the names the wallet's steps read it. */
val tormevan.rider.data.payment.StripeChargeResponse.status: String? get() = message
val tormevan.rider.data.payment.StripeChargeResponse.clientSecret: String? get() = secret

/** The text for [key] (StringResources.getString). */
operator fun app.settings.StringResources.get(key: String): String = getString(key)
