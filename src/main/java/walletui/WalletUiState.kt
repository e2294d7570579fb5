package walletui

/** What the wallet's content shows: the balance text and the saved cards' labels. */
class WalletUiState(val balance: String?, val cards: List<String>)
