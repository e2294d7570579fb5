package tormevan.rider.data.payment

/**
 * Answer of getWalletOptions (user/topup/options).
 * Only PaymentService names it so far; its fields come with the screens that read them.
 */
class WalletResponse
