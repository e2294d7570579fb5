/*
 * Retrofit service: a suspending GET to user/zones that takes fleet_id as a query parameter and
 * asks for JSON, returning Zones.
 */
package app.zones

import retrofit2.http.GET as f_2
import retrofit2.http.Headers as k_2
import retrofit2.http.Query as t_2
import tormevan.app.data.map.Zones

interface ZoneApi {
    @f_2("user/zones")
    @k_2("Accept: application/json")
    suspend fun fetchZones(
        @t_2("fleet_id") fleetId: Int
    ): Zones
}
