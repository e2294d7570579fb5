package payment

import tormevan.rider.data.payment.PaymentMethod
import app.payments2.PaymentMethodSource
import app.wallets.WalletType
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Fetches the payment methods of each supported type in [paymentMethods] concurrently and merges
 * them, leaving out cards that belong to a wallet.
 *
 * @param paymentMethods the payment method types to query; only Card, USBankAccount and SepaDebit
 *   are fetched.
 * @param apiKeyProvider the credentials used for the fetch.
 * @param silentlyFail if `true`, failed fetches are skipped; otherwise the first failure found is
 *   returned as a [Result.failure].
 * @return the list of [PaymentMethod] objects, wrapped in a [Result].
 */
suspend fun PaymentMethodRepository2.loadPaymentMethods(
    paymentMethods: List<PaymentMethodSource>,
    apiKeyProvider: ApiKeyProvider,
    silentlyFail: Boolean,
): Result<List<PaymentMethod>> = coroutineScope {
  // Other types are dropped before any request. Each remaining type gets its own concurrent fetch,
  // and a type listed twice is fetched twice.
  val deferredResults: List<Deferred<Result<List<PaymentMethod>>>> =
      paymentMethods
          .filter { paymentType ->
            paymentType == PaymentMethodSource.Card ||
                paymentType == PaymentMethodSource.USBankAccount ||
                paymentType == PaymentMethodSource.SepaDebit
          }
          .map { paymentType ->
            async { getPaymentMethodsOfType(apiKeyProvider, paymentType) }
          }

  // Results come back in input order, so the "first failure" is first by position, not by time.
  val results: List<Result<List<PaymentMethod>>> = deferredResults.awaitAll()

  val paymentMethodList: MutableList<PaymentMethod> = mutableListOf()
  for (result in results) {
    // Results are merged in input order, and wallet-backed cards are filtered out of every result.
    result.fold(
        onSuccess = { fetchedMethods: List<PaymentMethod> ->
          val walletTypes =
              setOf(
                  WalletType.ApplePay,
                  WalletType.GooglePay,
                  WalletType.SamsungPay,
                  WalletType.Link,
              )
          paymentMethodList.addAll(
              fetchedMethods.filter { method ->
                // Cards that belong to one of these wallets are left out.
                !(method.type == PaymentMethodSource.Card &&
                    method.card?.wallet?.type in walletTypes)
              })
        },
        onFailure = { exception: Throwable ->
          if (!silentlyFail) {
            // Returning here discards the methods already merged from earlier results.
            return@coroutineScope Result.failure(exception)
          }
        },
    )
  }

  // An empty or fully filtered input gives a successful empty list.
  Result.success(paymentMethodList)
}
