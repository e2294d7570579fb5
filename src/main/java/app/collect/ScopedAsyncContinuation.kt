package app.collect

import app.input.PointerInputScope
import app.support2.ScreenHelpers
import app.webview2.ScopedBlock
import app.webview2.WebViewHost

// Pointer input block that runs the host's gesture handling in its own scope.
class ScopedAsyncContinuation(
    val host: WebViewHost,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // The third argument of ScopedBlock is null here; the scope and host are handed over
        // unchanged on each invocation.
        ScreenHelpers.runScopedBlock(ScopedBlock(scope, host, null))
    }
}
