/*
 * Wraps subscription API calls in ApiResult. execute switches to the injected dispatcher and maps
 * each kind of failure to a typed error, while getFaq calls straight through. On a 401 the state
 * collector is triggered before the failure is built.
 */
package subscription

import app.billing.BillingRepository
import app.flow5.RideStateCollector
import app.subscription.data.AnalyticsLogger
import app.subscription.data.SubscriptionApi
import ew.ApiResult
import json.JsonAdapterFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import mw.BackendException
import mw.FrontendException
import retrofit2.HttpException
import tormevan.app.data.subscription.Faq
import tormevan.core.data.ErrorResponse
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds what the subscription requests need: the API, the user repository, the collector that
 * logs out on an unauthorised answer, the dispatcher and the JSON factory for error bodies
 * (SwitchingProvider case 3).
 */
class SubscriptionRepository(
    override val api: SubscriptionApi,
    val userRepository: BillingRepository,
    override val stateCollector: RideStateCollector,
    override val dispatcher: CoroutineDispatcher,
    val jsonAdapterFactory: JsonAdapterFactory,
) : AnalyticsLogger() {
    /**
     * Runs [request] on [dispatcher]: its value is a success; an error answer is a failure with a
     * [BackendException] carrying the server's message (401 also signs the rider out), no answer at
     * all a [FrontendException]. Cancellation is not caught.
     */
    suspend fun <T> execute(request: suspend () -> T): ApiResult<T> =
        try {
            ApiResult.Success(withContext(dispatcher) { request() })
        } catch (e: CancellationException) {
            // Caught before the generic Exception branch so that cancellation keeps propagating
            // instead of returning as a Failure.
            throw e
        } catch (e: HttpException) {
            if (e.code() == 401) stateCollector.process()
            // Reading the body with string() consumes it, so it can be read only once here.
            val body = e.response()?.errorBody()?.string()
            // A missing body, or one that fails to parse, gives null, and the message then falls
            // back to the HTTP status message; for example, a 404 without JSON keeps code 404 and
            // the reason phrase.
            val error = body?.let { runCatching { jsonAdapterFactory.adapter(ErrorResponse::class.java).fromJson(it) }.getOrNull() }
            ApiResult.Failure(BackendException(e.code(), error?.message ?: e.message()))
        } catch (e: IOException) {
            ApiResult.Failure(FrontendException(e))
        } catch (e: Exception) {
            // Any other exception from the request becomes a Failure that carries the exception
            // itself.
            ApiResult.Failure(e)
        }

    /** The subscription FAQ (FaqViewModel); throws what the call throws. */
    suspend fun getFaq(): Faq = withContext(dispatcher) { api.getFaq() }
}
