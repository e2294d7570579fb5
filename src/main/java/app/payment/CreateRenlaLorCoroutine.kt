package app.payment

import tormevan.rider.data.payment.RenlaLorBody

/**
 * Wraps one createRenlaLor call; a null accountId is passed into the body unchanged.
 */
class CreateRenlaLorCoroutine(
    private val repository: PaymentApi,
    private val accountId: Int?
) {

    suspend operator fun invoke() =
        repository.service.createRenlaLor(RenlaLorBody(accountId))
}
