/*
 * Syncs by refreshing the shared rideState once and returns Unit.
 */
package app.rental.api

internal suspend fun CarListApi.SyncSuspend() {
    rideState.refresh()
}
