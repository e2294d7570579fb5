package app.navigation2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Central event bus for one-shot events.
 * This is separate from NavigationHost.
 */
class NavigationEventBus {
    
    // Channel for one-shot events
    val eventChannel: Channel<ToastData> = Channel(Channel.BUFFERED)
    /**
     * Each toast reaches a single collector and is not replayed to later ones.
     */
    val eventFlow: Flow<ToastData> = eventChannel.receiveAsFlow()
    

    /**
     * SupervisorJob keeps one failed send from cancelling the other sends in this scope.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // Emit a one-shot event
    fun emitEvent(event: ToastData) {
        // Events sent before any collector starts wait in the buffer.
        scope.launch { eventChannel.send(event) }
    }

    /** Shows a toast: [emitEvent]. */
    fun show(event: ToastData) = emitEvent(event)

    /** The photo files taken, in order, as the damage photo screen hands them on to be uploaded. */
    val photos: Channel<java.io.File> = Channel(Channel.BUFFERED)

    fun upload(file: java.io.File) {
        photos.trySend(file)
    }

    /** [emitEvent] under the name compiled-form code calls it by. */
    fun a(event: ToastData) = emitEvent(event)
}
