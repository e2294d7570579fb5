package app.wallet

/** The wallet's action state under the Compose version's name (as `belmetra` and `AddPaymentCardFlow` read it): AutoTopUpState. */
typealias WalletState = AutoTopUpState

/** The payment card the wallet screen shows (its label). Written from its caller (PaymentScreenContent). */
data class WalletCardState(val label: String)
