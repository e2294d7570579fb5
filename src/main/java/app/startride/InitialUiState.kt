/*
 * The private constructor leaves instance, a Java static field, as the only object of this state.
 */
package app.startride

/**
 * The start-ride screen's state before its short tutorial has loaded, written from its caller
 * (StartRideViewModel): the first commit lacks it.
 */
class InitialUiState private constructor() {
    companion object {
        @JvmField
        val instance = InitialUiState()
    }
}
