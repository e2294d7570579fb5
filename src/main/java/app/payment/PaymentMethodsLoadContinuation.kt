/*
 * Turns an answer body string into a payment methods response using Moshi's reflective Kotlin
 * adapter.
 */
package app.payment

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.coroutines.Continuation
import tormevan.rider.data.payment.PaymentMethodsResponse

/**
 * The payment methods fetcher's reading of a 400 answer (ResponseFetcher.onSuccess): the body is the
 * list when it reads as one; otherwise the parse fails and the fetcher reports the API error.
 */
class PaymentMethodsLoadContinuation(
    private val repository: PaymentApi,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (String) -> Any? {
    /**
     * A new Moshi instance is built on every call. Malformed JSON throws from fromJson, and a
     * literal null body yields null.
     */
    override fun invoke(body: String): Any? =
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(PaymentMethodsResponse::class.java).fromJson(body)
}
