package tormevan.app.features.sharing.map

/**
 * Coroutine body that fetches the ride for the selected vehicle IDs.
 */
internal class RideFetchCoroutine(
    private val vm: SharingMapViewModel,
    private val selectedIds: List<Int>
) {
    /**
     * Returns the ride for the given vehicle ids.
     */
    suspend fun run() = vm.submitRidePhoto.fetchRideForVehicles(selectedIds)
}
