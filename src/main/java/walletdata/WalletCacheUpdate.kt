/*
 * Parses a response body string into a WalletResponse with a Moshi adapter. Only the body string
 * takes part in parsing; the repository and the continuation do not.
 */
package walletdata

import app.payment.PaymentApi
import com.squareup.moshi.Moshi
import kotlin.coroutines.Continuation
import tormevan.rider.data.payment.WalletResponse

/**
 * The wallet fetcher's reading of a 400 answer (ResponseFetcher.onSuccess): the body is the
 * wallet when it reads as one; otherwise the parse fails and the fetcher reports the API error.
 */
class WalletCacheUpdate(
    private val repository: PaymentApi,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (String) -> Any? {
    /**
     * A new Moshi instance and adapter are built on every call. A body that doesn't read as a
     * WalletResponse throws here, and that failure is the fetcher's cue to report the API error.
     */
    override fun invoke(p1: String): Any? = Moshi.Builder().build().adapter(WalletResponse::class.java).fromJson(p1)
}
