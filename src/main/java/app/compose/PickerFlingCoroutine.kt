/*
 * Calling an instance suspends while state.fling runs with the stored velocity.
 */
package app.compose

private class PickerFlingCoroutine(
    private val state: WheelState,
    private val velocity: Float,
) {
    suspend operator fun invoke() {
        state.fling(velocity)
    }
}
