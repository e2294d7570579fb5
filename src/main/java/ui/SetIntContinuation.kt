/*
 * Suspends while the range state's jumpTo moves it to the given integer position.
 */
package ui

public class SetIntContinuation public constructor(
    private val state: FloatRangeState,
    private val position: Int,
) {

    public suspend operator fun invoke() {
        state.jumpTo(position = position)
    }
}
