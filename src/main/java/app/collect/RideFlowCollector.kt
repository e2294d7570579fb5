package app.collect

import app.dispatch2.GestureState
import app.input.InputNode
import app.input.InputScope
import app.loop.runInputLoop
import app.nodes.ownerOf
import app.platform.InputSettings
import app.webview2.EventSink

// Builds a gesture state from the node's input settings and runs
// [RideStateWatcher] inside the input loop.
internal class RideFlowCollector(
    private val repository: Session,
    private val sink: EventSink,
) {

    suspend fun collect(value: InputScope) {
        // Cast fails unless the scope is an InputNode; the gesture state is built from its owner's
        // settings.
        val settings: InputSettings = ownerOf(value as InputNode).settings
        val holder = GestureState(settings)
        val watcher = RideStateWatcher(repository, holder, sink)
        // A new gesture state and watcher are created on every collect, so no gesture state is
        // shared between loops.
        runInputLoop(value, watcher::invoke)
    }
}
