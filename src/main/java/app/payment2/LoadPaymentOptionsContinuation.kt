/*
 * Loads payment options for a given mode through the view model's service. It pairs a
 * `WalletDataSource` request with a `WalletCacheUpdate` handler in a `ResponseFetcher` running on
 * the service's dispatcher.
 */
package app.payment2

import app.network.fetch.ResponseFetcher as NetworkResource
import kotlin.jvm.internal.D_2
import walletdata.WalletCacheUpdate as PaymentOptionsHandler
import app.flow7.WalletDataSource as PaymentOptionsRequest

class LoadPaymentOptionsContinuation(val repository: PaymentOptionsViewModel, val mode: String) {
    suspend fun loadPaymentOptions(): Any? {
        val service = repository.service

        val request = PaymentOptionsRequest(service, mode, null)
        val handler = PaymentOptionsHandler(service, null)
        val dispatcher = service.dispatcher
        // The fetcher's flow goes to `D_2.k0`, and whatever that yields is returned unchanged to
        // the caller.
        val result = D_2.k0(NetworkResource(request, dispatcher, handler).flow)
        return result
    }
}
