/*
 * Republishes each indexed value on the holder's shared flow and then passes it to the store, so a
 * failing emit skips the store.
 */
package app.flow4

import app.flows.StateFlowHolder
import kotlinx.coroutines.flow.FlowCollector

class TransformCollector(
  val holder: StateFlowHolder,
) : FlowCollector<IndexedValue<Any?>> {
  override suspend fun emit(value: IndexedValue<Any?>) = collectValue(value)

  suspend fun collectValue(value: IndexedValue<Any?>) {
    holder.sharedFlow.emit(value)
    holder.store.onResult(value)
  }
}
