/*
 * Builds a ResponseFetcher from PointsFetch with pointsDelta and PointsFallback on the
 * repository's dispatcher, and returns its flow's first value.
 */
package loyalty

import kotlinx.coroutines.flow.first
import app.network.fetch.ResponseFetcher
import repository.PointsFallback
import repository.PointsFetch

public suspend fun LoyaltyViewModel.collectPoints(pointsDelta: Int): Any? {
    val flow = loyaltyRepository
    // 20: default-argument mask
    return ResponseFetcher(PointsFetch(flow, pointsDelta, null), flow.dispatcher, null, PointsFallback(flow, null), 20).flow.first()
}
