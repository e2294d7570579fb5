// Stand-in for Compose UI's pointer event handler's pending await under the name pointer.PendingRequest: its continuation, if any.
package pointer

class PendingRequest {
    var continuation: kotlinx.coroutines.CancellableContinuation<*>? = null
}
