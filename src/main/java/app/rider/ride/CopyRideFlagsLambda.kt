package app.rider.ride

internal class CopyRideFlagsLambda(
    private val isLoading: Boolean,
    private val hasError: Boolean,
    private val isEmpty: Boolean,
    private val isCached: Boolean
) : (RideUiState) -> RideUiState {

    /**
     * isCached survives only when it was already true and the state is neither loading, errored
     * nor empty; any other flag clears it.
     */
    override operator fun invoke(input: RideUiState): RideUiState {
        // Calculate 'isCached' based on conditions: if there's no loading, error, and data exists.
        val newIsCachedState = !isLoading && !hasError && !isEmpty && isCached

        // Create and return a new copy of the input state with updated flags.
        return input.copy(
            isCached = newIsCachedState
        )
    }
}
