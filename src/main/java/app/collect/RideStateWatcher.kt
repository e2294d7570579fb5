package app.collect

import app.common.awaitEvent
import app.common.matches
import app.common.processMatched
import app.common.processUnmatched
import app.dispatch2.GestureState
import app.input.EventScope
import app.input.InputChange
import app.input.InputEvent
import app.webview2.EventSink

internal class RideStateWatcher(
    private val repository: Session,
    private val holder: GestureState,
    private val sink: EventSink,
) {

    suspend operator fun invoke(state: EventScope) {
        val rs = awaitEvent(state) as InputEvent
        // Matching events with flag bits 0x21 and no handled change are processed as matched;
        // any non-matching event goes to the sink.
        if (matches(rs) && (rs.flags and 0x21) != 0 && rs.changes.none { (it as InputChange).isHandled() }) {
            processMatched(state, repository, holder, rs)
        } else if (!matches(rs)) {
            processUnmatched(state, sink, rs)
        }
    }
}
