package app.network.fetch

import android.os.SystemClock
import o8.LogBuffer
import json.JsonAdapterFactory as JsonParser
import app.logging.DebugLogger
import app.logging.changeLog
import retrofit2.HttpException as HttpErrorException
import app.network.adapters.ResponseAdapter
import app.network.errors.ApiErrorException
import app.network.errors.NoConnectionException
import app.network.errors.UnauthorizedException
import serialization.JsonBuilder as JsonParserBuilder
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import tormevan.core.data.ErrorResponse

/**
 * Fetches a value on demand, caches it with its fetch time, and routes failures by type to
 * errorHandler or onFailure.
 */
class ResponseFetcher<T>(
    internal val onRequest: suspend () -> T,
    dispatcher: CoroutineDispatcher,
    internal val onSuccess: ((String) -> Any?)? = null,
    private val onFailure: (suspend () -> Unit)? = null,
) {
    /** The constructor's compiled default-argument form: the 4 bit of [mask] leaves [onSuccess] at its default, the 8 bit [onFailure]. */
    constructor(onRequest: suspend () -> T, dispatcher: CoroutineDispatcher, onSuccess: ((String) -> Any?)?, onFailure: (suspend () -> Unit)?, mask: Int) :
        this(onRequest, dispatcher, if (mask and 4 != 0) null else onSuccess, if (mask and 8 != 0) null else onFailure)

    private val stateFlow = MutableStateFlow<TimestampedCache?>(null)
    val stateSource: StateFlow<TimestampedCache?> = stateFlow.asStateFlow()
    var retryCount = Int.MAX_VALUE
    /**
     * Rendezvous channel that drops the oldest pending request, so repeated refresh triggers
     * collapse instead of queuing.
     */
    private val channel = Channel<Long>(0, BufferOverflow.DROP_OLDEST)

    // Cached values merged with the refresh loop, which only drives fetches.
    val resultFlow: Flow<T> = merge(
        stateFlow
            .onStart { if (stateFlow.value == null) clearError() }
            .filterNotNull()
            .map { it.data as T },
        channel.receiveAsFlow()
            .mapLatest { retryCoroutine(it) as T? }
            .filterNotNull()
    ).distinctUntilChanged().flowOn(dispatcher)

    /** [resultFlow] under the name the Compose version's view models read it. */
    val flow: Flow<T> get() = resultFlow

    var errorHandler: suspend (Throwable) -> Unit = {}

    var onRetry: (suspend () -> Unit)? = null

    var onErrorHandler: (suspend (Any?) -> Unit)? = null

    /** When above 0, the value is fetched again this many milliseconds after each load. */
    var refreshIntervalMs = 0

    /** Told after each load that was stored. */
    var onLoaded: (() -> Unit)? = null

    /** Told after each request that failed. */
    var onFailed: (() -> Unit)? = null

    /** Takes the elapsed-realtime time at which the value is fetched again. */
    val retryAt: Channel<Long> get() = channel

    /** The stored entry, which a caller may set to show a value it already holds. */
    val cache: MutableStateFlow<TimestampedCache?> get() = stateFlow

    /** The results, fetched again every [refreshIntervalMs] while collected. */
    val value: Flow<T>
        get() = merge(
            resultFlow.onEach { scheduleRefresh() },
            // Each stored load schedules the next one, even when its data equals the last.
            stateFlow.filterNotNull().transform<TimestampedCache, T> { scheduleRefresh() }
        )

    private fun scheduleRefresh() {
        if (refreshIntervalMs > 0) channel.trySend(SystemClock.elapsedRealtime() + refreshIntervalMs)
    }

    suspend fun handleError(error: Throwable) {
        onFailed?.invoke()
        // Cancellation is logged and not passed to errorHandler.
        if (error is CancellationException) {
            changeLog.d("Fetcher")
            DebugLogger.clear()
        } else if (error is HttpErrorException) {
            when (error.code()) {
                // A 400 body is first offered to onSuccess as a usable result; if onSuccess is
                // absent or throws, the body is parsed as an API error.
                400 -> {
                    val body = error.response()?.errorBody()?.string()
                    if (body != null) {
                        val parser = JsonParser(JsonParserBuilder(2).add(ResponseAdapter))
                        if (onSuccess != null) {
                            try {
                                emitResult(onSuccess.invoke(body))
                            } catch (e: Exception) {
                                errorHandler(buildException(body, parser))
                            }
                        } else {
                            errorHandler(buildException(body, parser))
                        }
                    } else {
                        errorHandler(error)
                    }
                }
                // 401 goes to onFailure when provided; otherwise errorHandler receives
                // UnauthorizedException.
                401 -> if (onFailure != null) onFailure.invoke() else errorHandler(UnauthorizedException())
                else -> errorHandler(error)
            }
        } else if (error is SocketTimeoutException || error is UnknownHostException) {
            // Timeouts and unresolved hosts are reported as NoConnectionException.
            errorHandler(NoConnectionException())
        } else {
            changeLog.d("Fetcher")
            DebugLogger.clear()
            errorHandler(error)
        }
    }

    fun buildException(responseBody: String, parser: JsonParser): Exception {
        // Returns the parse exception itself when the body is not a readable ErrorResponse, after
        // logging the raw body.
        return try {
            ApiErrorException(
                parser.adapter(ErrorResponse::class.java).fromJson(responseBody)
            )
        } catch (e: Exception) {
            val message = "Response: $responseBody"
            changeLog.d("HTTP")
            DebugLogger.dump()
            LogBuffer.instance().log("HTTP | $message")
            e
        }
    }

    suspend fun emitResult(result: Any?) {
        // onErrorHandler sees every result, including values recovered from 400 responses, before
        // it is cached.
        onErrorHandler?.invoke(result)
        val currentTimestamp = SystemClock.elapsedRealtime()
        stateFlow.value = TimestampedCache(currentTimestamp, result)
        onLoaded?.invoke()
    }

    fun clearError() {
        val currentValue = stateFlow.value
        if (currentValue != null) {
            // Keeps the data but sets the timestamp to 0, marking the cache as stale.
            stateFlow.value = TimestampedCache(0L, currentValue.data)
        } else {
            // No cache yet, so a fetch is requested for the current time.
            channel.trySend(SystemClock.elapsedRealtime())
        }
    }

    /** Stops fetching the value again after each load (the poll the sharing map stops once its rides are settled). */
    fun cancel() {
        refreshIntervalMs = 0
    }

    fun updateValue(block: (Any?) -> Any?) {
        val currentValue = stateFlow.value
        if (currentValue != null) {
            val transformedData = block(currentValue.data)
            // The timestamp is kept, so a local edit does not count as fresh data; with no cache
            // nothing is transformed.
            stateFlow.value = TimestampedCache(currentValue.timestamp, transformedData)
        } else {
            stateFlow.value = null
        }
    }

    /** The request this fetcher runs, under the name the Compose version's merged steps (app.cache.CodeInputDispatcher) read it by. */
    val client: suspend () -> T get() = onRequest
}
