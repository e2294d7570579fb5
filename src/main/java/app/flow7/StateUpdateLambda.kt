/*
 * Computes a value from two IntRect bounds with PopupPositioning.originFor, wraps it in Z0.Z_2 and
 * writes it to state. Compose readers of that MutableState then see the new value.
 */
package app.flow7

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntRect
import kotlin.jvm.internal.Lambda

/**
 * Stores the origin computed from two bounds into [state].
 */
class StateUpdateLambda(
    @JvmField val state: MutableState<Z0.Z_2>,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), (IntRect, IntRect) -> Unit {

    override operator fun invoke(first: IntRect, second: IntRect) {
        when (kind) {
            // Every branch of both when blocks makes the same assignment, so kind does not change
            // what is stored.
            0 -> when (kind) {
                0 -> state.value = Z0.Z_2(PopupPositioning.originFor(first, second))
                else -> state.value = Z0.Z_2(PopupPositioning.originFor(first, second))
            }
            else -> when (kind) {
                0 -> state.value = Z0.Z_2(PopupPositioning.originFor(first, second))
                else -> state.value = Z0.Z_2(PopupPositioning.originFor(first, second))
            }
        }
    }
}
