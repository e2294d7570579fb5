package app.rental

/**
 * Emits one Unit, so the combined flow starts once before the repository emits anything.
 */
class RentalValueCollector : suspend (be.j_2) -> Unit {
    override suspend fun invoke(flowCollector: be.j_2) {
        flowCollector.emit(Unit)
    }
}
