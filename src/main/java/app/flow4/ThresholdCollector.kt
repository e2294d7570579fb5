package app.flow4

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Forwards only values whose index is greater than the last forwarded one.
class ThresholdCollector(
  val lastValue: Ref.IntRef,
  val downstream: FlowCollector<Any?>,
) : FlowCollector<IndexedValue<Any?>> {
  override suspend fun emit(value: IndexedValue<Any?>) = collectIfIncreased(value)

  suspend fun collectIfIncreased(v: IndexedValue<Any?>) {
    // Strictly greater, so a repeated or lower index is dropped; the first value always passes
    // because the start is Int.MIN_VALUE.
    if (v.index > lastValue.element) {
      downstream.emit(v.value)
      lastValue.element = v.index
    }
  }
}
