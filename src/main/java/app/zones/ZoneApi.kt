package app.zones

import Fe.f_2
import Fe.k_2
import Fe.t_2
import tormevan.rider.data.map.Zones

interface ZoneApi {
    /**
     * Fetches all zone kinds for a single fleet in one request.
     */
    @f_2("user/zones")
    @k_2("Accept: application/json")
    suspend fun fetchZones(
        @t_2("fleet_id") fleetId: Int
    ): Zones
}
