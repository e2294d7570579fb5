package app.cancelsubscription

import app.network.fetch.ResponseFetcher
import app.subscription.data.CancelSubscriptionJob
import app.subscription.data.RefreshJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

class SubscriptionCollector(
    val viewModel: CancelSubscriptionViewModel,
    completion: Continuation<*>?
) : suspend () -> Unit {

    override suspend fun invoke() {
        val repository = viewModel.logger
        val userId = viewModel.args.subscriptionId

        // Runs the cancel job on the repository's dispatcher and waits for its answer; a failure is
        // thrown to the caller, and an unauthorised answer runs the refresh job.
        val fetcher = ResponseFetcher(
            CancelSubscriptionJob(repository, userId, null),
            repository.dispatcher,
            onFailure = RefreshJob(repository, null)
        )
        fetcher.errorHandler = { throw it }
        fetcher.resultFlow.first()
    }
}
