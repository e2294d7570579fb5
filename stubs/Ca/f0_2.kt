// Stand-in for a minified event sink under the name Ca.f0_2: j(event) sends the event on its flow without suspending.
package Ca

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class f0_2 {
    @JvmField val events: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun j(event: Any?) { events.tryEmit(event) }
}
