/*
 * Fetches a flow's support screen and stores its Message2 entries as items, retrying until one
 * attempt succeeds; refreshContinuation starts this in the background while it reads the same
 * stored items.
 */
package app.support3

import app.support2.SupportItemFactory.createSupportItem
import common.currentInstant
import preferences.AnalyticsLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import app.logging.DebugLogger
import app.network.fetch.ResponseFetcher
import tormevan.rider.data.support.SupportScreenBody
import app.support5.ServiceLocator

class SupportRepository(
    val dataSource: SupportDataSource,
    val dao: ServiceLocator,
    val remote: AnalyticsLogger,
) {

    // Keeps retrying, five seconds apart, until the support screen has been stored.
    suspend fun refresh(flow: String) {
        while (true) {
            try {
                // Takes only the first value of resultFlow; any exception from here to the store
                // leads to another attempt.
                val response = ResponseFetcher(
                    onRequest = { dataSource.api.fetchSupportScreen(SupportScreenBody(flow)) },
                    dispatcher = dataSource.scope,
                    onFailure = { dataSource.rideStateCollector.process() },
                ).resultFlow.first()
                // Each attempt reads a fresh clock value for the language and timestamp.
                val clock = remote.source.first()
                val now = currentInstant(clock).epochSecond
                // Entries of other types are dropped; each kept one is stamped with the flow, the
                // clock's language and now.
                val items = response.items
                    .filterIsInstance<Message2>()
                    .map { message2 ->
                        createSupportItem(
                            message2,
                            flow,
                            clock.language,
                            now,
                        )
                    }
                dao.replaceItems(flow, items)
                return
            } catch (e: Exception) {
                // Falls through to the retry below.
            }
            // Runs only after a caught exception.
            DebugLogger.logError()
            delay(5000L)
        }
    }
}
