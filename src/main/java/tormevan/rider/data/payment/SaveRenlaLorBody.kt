package tormevan.rider.data.payment

/**
 * Request body of saveRenlaLor (user/corporate/account/save).
 * Only PaymentService names it so far; its fields come with the screens that read them.
 */
class SaveRenlaLorBody
