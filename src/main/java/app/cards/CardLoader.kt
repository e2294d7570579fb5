/*
 * Loads a CardsState for a rental request by waiting on the loader's own job with a five-second
 * timeout, validating the request into a CardSession, then running a CardPipelineStep. Each stage
 * returns a Result, and getOrThrow turns a failure into an exception that the single catch returns
 * as Result.failure, so a stage runs only after the earlier ones succeed.
 */
package app.cards

import app.analytics.Logger
import app.api.CardsApi
import app.api.Environment
import app.jobs.DelegatingJob
import app.jobs.JobDefaults
import app.payments.PaymentConfig
import app.results.ensureCompleted
import app.storage.CardStore
import app.util.runWithTimeout
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlin.time.Duration.Companion.seconds

class CardLoader(
    val isProduction: () -> Boolean,
    val createApi: (Environment) -> CardsApi,
    logger: Logger,
    val store: CardStore,
    val settings: PaymentConfig,
) : CardDataSource {
    val ioScope = DelegatingJob(SupervisorJob(), JobDefaults.dispatcher)

    override suspend fun load(request: RentalRequest): Result<CardsState> {
        return try {
            val timeout = 5.seconds
            // A failed timed run throws here, so validation never starts.
            ensureCompleted(runWithTimeout(ioScope, timeout) { }.getOrThrow())
            val session = validate(request).getOrThrow()
            val fetched = runPipeline(request, session).getOrThrow()
            Result.success(fetched)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun runPipeline(request: RentalRequest, session: CardSession): Result<CardsState> {
        // coroutineScope keeps runPipeline from returning before the step's async fetches finish,
        // and it passes that scope to the step as the fetches' parent.
        return coroutineScope { CardPipelineStep(request, this@CardLoader, session)(this) }
    }

    suspend fun validate(request: RentalRequest): Result<CardSession> =
        throw NullPointerException()
}
