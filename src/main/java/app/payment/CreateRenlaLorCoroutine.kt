package app.payment

import tormevan.rider.data.payment.RenlaLorBody
import tormevan.rider.data.payment.RenlaLorResponse

/**
 * Wraps one createRenlaLor call; a null accountId is passed into the body unchanged.
 */
class CreateRenlaLorCoroutine(
    private val repository: PaymentApi,
    private val accountId: Int?
) : suspend () -> RenlaLorResponse {
    /** The compiled form's constructor: its last argument is the continuation, unused. */
    constructor(repository: PaymentApi, accountId: Int?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(repository, accountId)

    override suspend operator fun invoke() =
        repository.service.createRenlaLor(RenlaLorBody(accountId))
}
