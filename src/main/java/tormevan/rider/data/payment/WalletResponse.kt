package tormevan.rider.data.payment

/** Answer of getWalletOptions (user/topup/options): the top-up options the wallet reads as TopUpResponse. */
typealias WalletResponse = tormevan.app.data.payment.TopUpResponse
