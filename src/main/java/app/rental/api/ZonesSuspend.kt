/*
 * Loads the zones of a fleet, with the flow always fixed to RENTAL.
 */
package app.rental.api

internal suspend fun CarListApi.ZonesSuspend(
    fleetId: Int,
) = rentalApi.zones(
    fleetId = fleetId,
    flow = "RENTAL"
)
