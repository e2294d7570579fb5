/*
 * Resets nothing directly and only calls refresh on rideState.
 */
package app.rental.api

internal suspend fun CarListApi.ResetSuspend() {
    rideState.refresh()
}
