/*
 * Builds the location snapshot for a share request: reads the pending location, may wait briefly
 * for the pending flag, then combines location, session privacy status and fetch count into a
 * LocationHolder stored as currentHolder and returned.
 */
package app.ride2

import android.location.Location
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.timeout
import app.data.remote.LocationHolder
import tormevan.rider.data.app.RiderSettings
import app.location.toLatLng
import kotlin.time.Duration.Companion.seconds

class LocationLoaderLambda(
    private val viewModel: ShareViewModel,
) : suspend () -> LocationHolder {

    @OptIn(FlowPreview::class)
    override suspend fun invoke(): LocationHolder {
        var firstOrNull = viewModel.pendingIntentHolder.location.value as Location?
        val settings = viewModel.rideRepository.settings().filterNotNull().first() as RiderSettings
        // && binds tighter than ||, so the wait runs when a required location is missing or the
        // flag is not yet true.
        if (settings.requireLocation && firstOrNull == null ||
            !(viewModel.pendingIntentHolder.flag.value as Boolean)
        ) {
            // Wait at most two seconds for the flag before reading the location again
            viewModel.pendingIntentHolder.flag
                .filter { it }
                .timeout(2.seconds)
                .catch { }
                .firstOrNull()
            // Re-read whether the wait ended on a true flag or a swallowed timeout, so it may
            // still be null.
            firstOrNull = viewModel.pendingIntentHolder.location.value as Location?
        }
        val status = viewModel.sessionProvider.status().first()
        val latLng = firstOrNull?.toLatLng()
        val fetchCount = viewModel.shareApi.fetchCount()
        viewModel.currentHolder = LocationHolder(
            latLng?.longitude,
            latLng?.latitude,
            ((firstOrNull?.time ?: 0L) / 1000).toInt(),
            fetchCount,
            status.privacyEnabled
        )
        return viewModel.currentHolder
    }
}
