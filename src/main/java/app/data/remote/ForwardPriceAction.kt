package app.data.remote

/**
 * Reads the current [LocationHolder] from [source] and requests the vehicles around it.
 */
internal class ForwardPriceAction(
    private val source: suspend () -> LocationHolder,
    private val repo: VehicleRepository
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // The location is read fresh on every call, so each request uses the latest position,
        // timestamp and fleet.
        var st: LocationHolder = source()
        return repo.api.getVehicles(st.longitude, st.latitude, st.timestamp, st.fleetId)
    }
}
