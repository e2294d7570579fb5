/*
 * Adapts an event-and-size callback into one Dispatch.handle call that receives the capture
 * request host, the event and a SizedAction pairing the stored action with that size.
 */
package app.ui.layout

import android.util.Size
import app.capture.ContentEvent
import app.capture.CaptureRequest2

internal class SizedDispatcher(
    private val host: CaptureRequest2,
    private val action: (Size) -> Unit
) : (ContentEvent, Size) -> Unit {
    override fun invoke(event: ContentEvent, size: Size) {
        dispatch(event, size)
    }

    fun dispatch(event: ContentEvent, size: Size) {
        Dispatch.handle(host, event, SizedAction(action, size))
    }
}
