/*
 * Gesture step that suspends until the next pointer event in the Main pass. It calls onDismiss
 * only when that event is a press; moves, releases and other event types leave it uncalled.
 */
package app.payment.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType

class MainDispatchAction(
    private val onDismiss: () -> Unit
) : suspend (AwaitPointerEventScope) -> Unit {

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        val event = scope.awaitPointerEvent(PointerEventPass.Main)
        if (event.type == PointerEventType.Press) {
            onDismiss.invoke()
        }
    }
}
