/*
 * Deletes one RenlaLor account by id with a single POST to user/corporate/account/delete.
 */
package app.payment

import tormevan.rider.data.payment.DeleteRenlaLorBody
import tormevan.rider.data.payment.DeleteRenlaLorResponse

class DeleteRenlaLorCoroutine(
    private val repository: PaymentApi,
    private val accountId: Int
) : suspend () -> DeleteRenlaLorResponse {
    /** The compiled form's constructor: its last argument is the continuation, unused. */
    constructor(repository: PaymentApi, accountId: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(repository, accountId)

    /**
     * As a suspend () -> DeleteRenlaLorResponse, an instance can be passed wherever a suspending
     * callback of that type is expected.
     */
    override suspend operator fun invoke() =
        repository.service.deleteRenlaLor(DeleteRenlaLorBody(accountId))
}
