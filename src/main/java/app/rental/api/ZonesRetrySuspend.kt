/*
 * Both steps only refresh the ride state; ZonesErrorSuspend ignores its result.
 */
package app.rental.api

/**
 * The rental zones' retry and error steps: each refreshes the shared ride state, an error whatever
 * the fetcher was told.
 */
internal suspend fun CarListApi.ZonesRetrySuspend() {
    rideState.refresh()
}

internal suspend fun CarListApi.ZonesErrorSuspend(result: Any?) {
    rideState.refresh()
}
