package app.rental

import app.data.remote.VehicleRepository

/**
 * Passes the stored index to the vehicle repository of the given holder.
 */
internal class MapViewModel(
    private val repositoryHolder: RepositoryHolder,
    private val index: Int,
) {

    /**
     * The holder is read on each call, so the repository current at that moment receives the
     * index.
     */
    suspend fun updateTimeSlots() {
        val repository: VehicleRepository = repositoryHolder.vehicleRepository
        repository.update(index)
    }
}
