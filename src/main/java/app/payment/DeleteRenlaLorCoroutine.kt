package app.payment

import tormevan.rider.data.payment.DeleteRenlaLorBody

/**
 * Wraps one delete request; accountId is non-null here, unlike account creation.
 */
class DeleteRenlaLorCoroutine(
    private val repository: PaymentApi,
    private val accountId: Int
) {

    suspend operator fun invoke() =
        repository.service.deleteRenlaLor(DeleteRenlaLorBody(accountId))
}
