/*
 * Its whole body is one refresh of the shared rideState.
 */
package app.rental.api

internal suspend fun CarListApi.DelaySuspend() {
    rideState.refresh()
}
