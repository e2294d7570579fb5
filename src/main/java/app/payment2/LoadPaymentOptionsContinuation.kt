package app.payment2

import Cg.NetworkResource
import kotlin.jvm.internal.D_2
import mh.PaymentOptionsHandler
import mh.PaymentOptionsRequest

class LoadPaymentOptionsContinuation(val repository: PaymentOptionsViewModel, val mode: String) {
    /**
     * Returns whatever the first call yields on the network resource flow; the trailing 20 is
     * passed through unchanged.
     */
    suspend fun loadPaymentOptions(): Any? {
        val service = repository.service

        val request = PaymentOptionsRequest(service, mode, null)
        val handler = PaymentOptionsHandler(service, null)
        val dispatcher = service.dispatcher
        val result = D_2.k0(NetworkResource(request, dispatcher, null, handler, 20).flow)
        return result
    }
}
