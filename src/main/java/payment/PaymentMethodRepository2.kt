/*
 * Wraps a payment method store so callers can update, attach, detach and list payment methods.
 * Each request carries the caller's key plus an account id read from the key provider on every
 * call. Update and detach return the store's Result and log failures. Attach turns failure into
 * null. Listing runs on the injected ioDispatcher context and delegates to loadPaymentMethods.
 */
package payment

import app.config.AccountConfig
import app.network.RequestOptions
import tormevan.rider.data.payment.PaymentMethod
import app.payments2.PaymentMethodSource
import app.payments2.PaymentMethodStore
import app.support4.ApiKeys
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Implementation of [PaymentMethodSource2] backed by [PaymentMethodStore].
 */
class PaymentMethodRepository2(
    private val paymentMethodApiClient: PaymentMethodStore,
    private val stripeKeyProvider: ApiKeys<AccountConfig>,
    private val logger: Provider2,
    private val cache: IntentHandler,
    private val ioDispatcher: CoroutineContext,
    private val defaultPaymentMethodTypes: Set<PaymentTypeEnum>,
) : PaymentMethodSource2 {

  override suspend fun updatePaymentMethod(
      apiKeyProvider: ApiKeyProvider,
      paymentMethodId: String,
      paymentMethodUpdate: PaymentMethodUpdate,
  ): Result<PaymentMethodUpdateResponse> {
    // Logging happens in onFailure, and the Result is returned unchanged either way.
    return paymentMethodApiClient
        .update(
            paymentMethodId = paymentMethodId,
            paymentMethodUpdate = paymentMethodUpdate,
            options = RequestOptions(apiKeyProvider.key, stripeKeyProvider.get().accountId),
        )
        .onFailure { throwable ->
          logger.error(
              "Failed to update payment method $paymentMethodId.",
              throwable,
          )
        }
  }

  override suspend fun attachPaymentMethod(
      paymentMethodId: String,
      apiKey: String,
  ): PaymentExecutionResult? {
    // A failed attach becomes null with no log entry, unlike update and detach.
    return paymentMethodApiClient
        .attach(
            RequestOptions(apiKey, stripeKeyProvider.get().accountId),
            paymentMethodId,
            defaultPaymentMethodTypes,
        )
        .getOrNull()
  }

  override suspend fun detachPaymentMethod(
      apiKeyProvider: ApiKeyProvider,
      paymentMethodId: String,
  ): Result<Unit> {
    return paymentMethodApiClient
        .detach(
            RequestOptions(apiKeyProvider.key, stripeKeyProvider.get().accountId),
            paymentMethodId,
            defaultPaymentMethodTypes,
        )
        .onFailure { throwable ->
          logger.error(
              "Failed to detach payment method $paymentMethodId.",
              throwable,
          )
        }
  }

  override suspend fun fetchPaymentMethods(
      apiKeyProvider: ApiKeyProvider,
      allowListedTypes: ArrayList<PaymentMethodSource>,
      silentlyFail: Boolean,
  ): Result<List<PaymentMethod>> {
    // The coroutineScope inside loadPaymentMethods inherits this context, so each concurrent
    // per-type fetch also starts on ioDispatcher.
    return withContext(ioDispatcher) {
      // If silentlyFail is false, the first failure in allowListedTypes order fails the whole
      // call. Types other than Card, USBankAccount and SepaDebit are skipped.
      loadPaymentMethods(
          paymentMethods = allowListedTypes,
          apiKeyProvider = apiKeyProvider,
          silentlyFail = silentlyFail,
      )
    }
  }
}
