package app.startup

import android.location.Location
import app.logging.LoggerFactory
import app.network.fetch.ResponseFetcher
import app.resources.FlowCollectorAction
import app.resources.Session
import app.support2.RideScreenUtils
import kotlinx.coroutines.flow.first
import tormevan.rider.data.app.LoadApp

/**
 *  Loads the app configuration for [location].
 *
 *  Stores in [store] whether the returned status differs from "0".
 *  Failures are reported through [LoggerFactory] and otherwise ignored.
 *
 *  @property store    Holds the provider and receives the result.
 *  @property location Location whose longitude and latitude are sent.
 */
internal class LocationAppLoader(
    private val store: LocationSource,
    private val location: Location,
) {

    suspend operator fun invoke() {
        try {
            val api = store.provider
            // Only the first emitted result is used. If the flow completes without emitting,
            // first() throws, and the catch below absorbs it.
            val result = ResponseFetcher(
                onRequest = FlowCollectorAction(api, location.longitude, location.latitude),
                channel = api.dispatcher,
                errorHandler = Session(api)
            ).resultFlow.first()

            // Any status other than "0" enables location. A result that is not a LoadApp throws
            // here and leaves the flag unchanged.
            store.locationEnabled = !RideScreenUtils.equalsNullSafe((result as LoadApp).status, "0")
        } catch (e: Exception) {
            // Logging is the only response, so the stored flag keeps its previous value.
            LoggerFactory.log()
        }
    }
}
