package app.cancelsubscription

import app.network.fetch.ResponseFetcher
import app.subscription.data.CancelSubscriptionJob
import app.subscription.data.RefreshJob
import kotlin.coroutines.Continuation

class SubscriptionCollector(
    val viewModel: CancelSubscriptionViewModel,
    completion: Continuation<*>?
) : suspend () -> Unit {

    override suspend fun invoke() {
        val repository = viewModel.logger
        val userId = viewModel.args.id

        // Runs the cancel job on the repository's dispatcher, then a refresh job with the result
        // so the subscription state reloads after cancelling.
        val fetcher = ResponseFetcher(
            CancelSubscriptionJob(repository, userId, null),
            repository.dispatcher,
            onResult = RefreshJob(repository, null)
        )
        kotlin.jvm.internal.D_2.k0(fetcher.flow)
    }
}
