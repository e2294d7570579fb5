/*
 * Confirms a payment request through the API client. If confirming fails, it looks the intent up
 * again on the given dispatcher instead of returning the failure. createConfig reads the key
 * provider on each call, so every request uses the current keys.
 */
package payment

import api.PaymentApi
import api.PaymentApiClient
import checkout.ConfirmRequest
import app.support4.ApiKeys
import inject.ValueProvider
import intents.ConfirmParams
import intents.ConfirmResult
import kotlinx.coroutines.withContext
import mapping.IntentMappers
import network.RequestOptions
import kotlin.coroutines.CoroutineContext

class PaymentMethodRepository(
    val api: PaymentApi,
    val configProvider: ValueProvider<ApiKeys>,
    val dispatcher: CoroutineContext,
) : PaymentMethodFetcher {
    fun createConfig(): RequestOptions {
        // The provider's get is called twice, once for each field.
        return RequestOptions(configProvider.get().publishableKey, configProvider.get().accountId)
    }

    override suspend fun fetchPaymentMethod(request: ConfirmRequest): Result<ConfirmResult> {
        val input = IntentMappers.toConfirmParams(request)
        // Casts api to PaymentApiClient, so any other PaymentApi implementation throws here.
        val result = (api as PaymentApiClient).confirm(input, createConfig())

        val error = result.exceptionOrNull()
        return if (error != null) {
            recoverWithFallback(input, error)
        } else {
            result
        }
    }

    // Looks the intent up again when confirming failed.
    suspend fun recoverWithFallback(input: ConfirmParams, error: Throwable): Result<ConfirmResult> {
        return withContext(dispatcher) {
            fetchPaymentMethodCoroutine(input, this@PaymentMethodRepository, error)
        }
    }
}
