package rental

import app.flow5.RideStateCollector
import app.rental.api.RentalApi
import json.JsonAdapterFactory
import kotlinx.coroutines.CoroutineDispatcher
import preferences.AnalyticsLogger
import session.SessionStore

/**
 * Holds what the rental requests need: the API, the collector that logs out on an unauthorised
 * answer, the dispatcher requests run on, the JSON factory for error bodies, the local store and
 * the settings (SwitchingProvider case 1).
 */
class RentalRepository(
    val api: RentalApi,
    val stateCollector: RideStateCollector,
    val dispatcher: CoroutineDispatcher,
    val jsonAdapterFactory: JsonAdapterFactory,
    val store: SessionStore,
    val analyticsLogger: AnalyticsLogger,
)
