/*
 * Collects the fragment's location updates with one LocationUpdateCollector, handing it two shared
 * job holders so that marker and circle animations persist across emissions.
 */
package app.map

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import tormevan.app.features.map.MapFragment

class LocationCollectionStarter(private val fragment: MapFragment) {
    suspend fun start(scope: CoroutineScope) {
        // The holders outlive each emission, so the collector can cancel the previous animation
        // before it launches the next one.
        val markerJob = Ref.ObjectRef<Job?>()
        val circleJob = Ref.ObjectRef<Job?>()
        val updates = fragment.locationManager.locationUpdates
        updates.collect(LocationUpdateCollector(
            fragment,
            markerJob,
            scope,
            circleJob
        ))
    }
}
