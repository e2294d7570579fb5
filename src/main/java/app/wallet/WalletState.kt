package app.wallet

/** Whether the wallet screen is loading, as its content reads it. Written from its caller (PaymentScreenContent). */
data class WalletState(val loading: Boolean)

/** The payment card the wallet screen shows (its label). Written from its caller (PaymentScreenContent). */
data class WalletCardState(val label: String)
