/*
 * A suspend function object that holds a vehicle repository and, each time it runs, calls the
 * repository's refreshToken extension and returns.
 */
package vehicles

import app.data.remote.VehicleRepository
import app.data.remote.refreshToken
import kotlin.coroutines.Continuation

/**
 * What an unauthorised answer to the pricing request runs: the repository's session refresh,
 * which logs out. [continuation] is the compiled lambda's own, unused here.
 */
class VehiclePricingCache(
    private val repository: VehicleRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = repository.refreshToken()
}
