/*
 * Sends each location fix from the base observer to the repository on an IO coroutine, unless
 * ignoreUpdates is set.
 */
package tormevan.app.location

import android.content.Context
import android.location.Location

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import tormevan.app.data.app.RiderAppRepository
import tormevan.core.location.LocationObserver

class RiderAppLocationObserver(context: Context, private val repository: RiderAppRepository) :
    LocationObserver(context) {

    private var locationJob: Job? = null

    var ignoreUpdates = false

    override fun onLocationUpdate(location: Location, fromCache: Boolean) {
        super.onLocationUpdate(location, fromCache)
        // A fix that arrives while the previous upload is still active is dropped, not queued, so
        // uploads do not overlap.
        if (!ignoreUpdates && (locationJob == null || !locationJob!!.isActive)) {
            locationJob = lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                repository.updateLocation(location)
            }
        }
    }
}
