package app.ride

/**
 * Maps each route of [ride] to the status [viewModel] shows for it (MultiCaseSuspendLambda case 11,
 * through mapLatest). Written from its caller: the first commit lacks it.
 */
class RideStatusTransform(
    private val viewModel: TaxiRideViewModel,
    private val ride: ActiveRide,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(route: Any?): Any? = viewModel.statusOf(ride, route as List<Any?>?)

    /** A ride's id and the route it follows. */
    data class Status(val rideId: Int, val route: List<Any?>)
}
