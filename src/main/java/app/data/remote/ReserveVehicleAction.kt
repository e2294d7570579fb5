package app.data.remote

internal class ReserveVehicleAction(
    private val repo: VehicleRepository,
    private val vehicleId: Int?,
    private val latitude: Double?,
    private val longitude: Double?,
    private val code: String?,
    private val extras: List<*>?
    ) : suspend () -> Any? {

    /**
     * Every argument may be null and is forwarded to startManualRide (longitude before latitude, as
     * it takes them); the raw API result is returned untyped.
     */
    override suspend fun invoke(): Any? {
        return repo.api.startManualRide(
            vehicleId,
            longitude,
            latitude,
            code,
            extras.orEmpty().map { it as Int }
        )
    }

}
