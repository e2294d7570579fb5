/*
 * Pointer-input handler that runs MainDispatchAction for every gesture, so block is called when a
 * gesture starts with a press. awaitEachGesture begins the next round only after all pointers
 * lift.
 */
package app.payment.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

class FlowCollectCoroutine(
    private val block: () -> Unit
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitEachGesture(MainDispatchAction(block))
    }
}
