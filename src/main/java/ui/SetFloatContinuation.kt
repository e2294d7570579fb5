/*
 * Suspends while the range state animates to the given float position.
 */
package ui

public class SetFloatContinuation public constructor(
    private val state: FloatRangeState,
    private val position: Float,
) {

    public suspend operator fun invoke() {
        state.animateTo(position = position)
    }
}
