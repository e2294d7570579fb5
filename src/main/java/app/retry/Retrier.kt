/*
 * Fetches a status from the remote data source and publishes it in a state flow, retrying with
 * quadratic backoff up to the configured attempt count. fetchValue parses the response and yields
 * its status, or null on failure. attempt calls fetchValue, then waits and recurses until the
 * counter reaches maxAttempts.
 */
package app.retry

import app.api.ApiParser
import app.api.ApiParserFunction
import app.data.RemoteDataSource
import app.model.StatusResponse
import app.network.ResponseMapper
import javax.inject.Provider
import kotlin.math.pow
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class Retrier(
    private val dataSource: RemoteDataSource,
    private val parserProvider: Provider<ApiParser>,
    private val config: RetryConfig,
    private val dispatcher: CoroutineDispatcher
) : StatusSource {
    private val mutableState = MutableStateFlow<Enum<*>?>(null)
    val state = mutableState
    /**
     * The counter spans calls and is never reset, so once it reaches maxAttempts only forced calls
     * fetch again.
     */
    private var attempts = 0
    var job: Job? = null

    suspend fun attempt(force: Boolean) {
        if (!force && attempts >= config.maxAttempts) return
        attempts++
        mutableState.value = fetchValue()
        if (attempts >= config.maxAttempts) return
        // Back off for (attempt + 1)^2 seconds before the next try
        val current = attempts.toDouble()
        val next = current + 1.0
        // With maxAttempts 3, attempt 1 waits 4 s, attempt 2 waits 9 s, and attempt 3 returns
        // without waiting.
        val seconds = next.pow(2.0)
        val backoff = seconds.toDuration(DurationUnit.SECONDS)
        delay(backoff)
        attempt(false)
    }

    suspend fun fetchValue(): Enum<*>? {
        val parser = parserProvider.get()
        val key = config.key
        val mapper = ResponseMapper(ApiParserFunction(parser, 1), ApiParserFunction(parser, 2))
        val result = dataSource.request(key, mapper, emptyList())
        // A failed request yields null.
        val response: StatusResponse? = result.getOrNull()
        return response?.status
    }
}
