package app.flow4

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Folds each value into the shared state and passes the running state on.
internal class TransformingCollector<T>(
    private val stateRef: Ref.ObjectRef<Any?>,
    private val transform: suspend (Any?, T) -> Any?,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val s = stateRef.element
        // Stored before emitting, so the next value folds over this result and downstream sees the
        // same state.
        stateRef.element = transform.invoke(s, value)
        downstream.emit(stateRef.element)
    }
}
