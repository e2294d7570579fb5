package app.state.flow

import maps.MapHandle

/** Clears one listener of [state]: the first one for [kind] 0, the second one otherwise. */
class StateCallback(
    val state: MapHandle,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Kind 0 clears the first listener; any other value clears the second.
        when (kind) {
            0 -> state.setFirstListener(null)
            else -> state.setSecondListener(null)
        }
    }
}
