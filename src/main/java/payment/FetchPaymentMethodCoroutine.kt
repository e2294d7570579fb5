/*
 * Fallback lookup after a failed confirm. It retrieves the payment or setup intent again by client
 * secret, expanding its payment method, and wraps the mapped intent in a ConfirmResult that
 * carries the original error. When there is no intent to look up, the original error is returned
 * as a failure.
 */
package payment

import api.PaymentApiClient
import intents.ConfirmParams
import intents.ConfirmResult
import intents.NoIntentParams
import intents.PaymentIntentParams
import intents.SetupIntentParams
import mapping.IntentMappers
import java.util.Collections

internal suspend fun fetchPaymentMethodCoroutine(
    input: ConfirmParams,
    repository: PaymentMethodRepository,
    error: Throwable,
): Result<ConfirmResult> =
    when (input) {
        is PaymentIntentParams -> {
            // A failed retrieval stays a failure, because map only transforms a success.
            val api = repository.api
            (api as PaymentApiClient).retrievePaymentIntent(
                input.clientSecret,
                repository.createConfig(),
                Collections.singletonList("payment_method"),
            ).map { ConfirmResult(null, null, IntentMappers.paymentIntentInfo(it), null, false, true, error) }
        }
        is SetupIntentParams -> {
            val api = repository.api
            (api as PaymentApiClient).retrieveSetupIntent(
                input.clientSecret,
                repository.createConfig(),
                Collections.singletonList("payment_method"),
            ).map { ConfirmResult(null, null, IntentMappers.setupIntentInfo(it), null, false, true, error) }
        }
        is NoIntentParams -> Result.failure(error)
    }
