package walletscreen

/** The wallet screen's state as the Compose version's wallet content names it: the wallet view model's screen state. */
typealias WalletScreenState = app.wallet.WalletScreenState
