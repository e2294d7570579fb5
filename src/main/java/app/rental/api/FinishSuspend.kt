/*
 * Finishing here only triggers a refresh of the shared rideState.
 */
package app.rental.api

internal suspend fun CarListApi.FinishSuspend() {
    rideState.refresh()
}
