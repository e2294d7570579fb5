/*
 * Streams stored support items for a flow while a refresh runs beside it; one clock value from the
 * remote source sets both the language and the time cutoff of the DAO query.
 */
package app.support3

import common.currentInstant
import java.time.Duration
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

suspend fun FlowCollector<SupportScreenEntity?>.refreshContinuation(
    supportScreenRepository: SupportRepository,
    flow: String,
) {
    val remoteClock = supportScreenRepository.remote.observe().first()
    val maxAge = Duration.ofDays(7L)
    coroutineScope {
        launch { supportScreenRepository.refresh(flow) }
        // Only items stored within the last week are emitted.
        val threshold = currentInstant(remoteClock).minus(maxAge).epochSecond
        emitAll(
            supportScreenRepository.dao.observeItems(
                flow,
                remoteClock.language,
                threshold,
            )
        )
    }
}
