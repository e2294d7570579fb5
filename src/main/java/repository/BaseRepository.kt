/*
 * Gives repositories one way to run a suspend call and receive its value or its error as an
 * ApiResult, instead of as a thrown exception.
 */
package repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Base of the repositories: runs remote calls and turns what they throw into [ApiResult.Failure].
 */
abstract class BaseRepository {

    /** Where the repository reads the selected locale from; set when the repository is created. */
    lateinit var localeSource: Any

    /**
     * Runs [block] on [dispatcher], or on the caller's context when it is null, and answers its
     * value as a success or what it threw as a failure. Cancellation is not caught.
     */
    suspend fun <T> safeCall(dispatcher: CoroutineDispatcher?, block: suspend () -> T): ApiResult<T> =
        try {
            // withContext switches only for the block, and the value comes back on the caller's
            // context.
            ApiResult.Success(if (dispatcher == null) block() else withContext(dispatcher) { block() })
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller still stops it; without this, the Throwable
            // catch below would turn cancellation into a Failure.
            throw e
        } catch (e: Throwable) {
            ApiResult.Failure(e)
        }
}
