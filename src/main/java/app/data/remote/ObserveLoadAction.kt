package app.data.remote

/**
 * Triggers the repository's refresh signal.
 */
internal class ObserveLoadAction(
    private val repo: VehicleRepository
) : suspend () -> Unit {

    /**
     * Each call runs the shared refresh signal once; it takes no arguments and returns nothing.
     */
    override suspend fun invoke() {
        repo.refreshSignal.process()
    }
}
