package app.data.remote

/**
 * Reads the current [LocationHolder] from [source] and requests pricing for it.
 */
internal class ForwardPriceAction(
    private val source: suspend () -> LocationHolder,
    private val repo: VehicleRepository
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // The location is read fresh on every call, so each pricing request uses the latest
        // position, timestamp and accuracy.
        var st: LocationHolder = source()
        return repo.api.getVehiclePricing(st.latitude, st.longitude, st.timestamp, st.accuracy)
    }
}
