/*
 * Sends one save request built from the account id, the chosen payment method id and the form
 * values, and returns the server's answer as-is.
 */
package app.payment

import kotlin.coroutines.Continuation
import tormevan.rider.data.payment.SaveRenlaLorBody
import tormevan.rider.data.payment.SaveRenlaLorResponse

/**
 * Saves a corporate account ([renlaLorId], null for a new one) with the form's [fieldValues] and
 * the payment method that pays for it.
 */
class SubmitPaymentLambda(
    private val api: PaymentApi,
    private val renlaLorId: Int?,
    private val fieldValues: Map<String, String>,
    private val paymentMethodId: String,
    private val paymentMethodTitle: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> SaveRenlaLorResponse {
    /**
     * A failure of the service call propagates to whoever invokes this lambda.
     */
    override suspend fun invoke(): SaveRenlaLorResponse =
        api.service.saveRenlaLor(SaveRenlaLorBody(renlaLorId, paymentMethodId, fieldValues))
}
