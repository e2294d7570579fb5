/*
 * Loads the stored history and starts the holder's job, then emits each stored indexed value to
 * the collector in order.
 */
package app.flow4

import app.flows.StateFlowHolder
import kotlinx.coroutines.flow.FlowCollector

class ListCollectLambda(
  val holder: StateFlowHolder,
) {
  suspend fun invokeSuspend(collector: FlowCollector<IndexedValue<Any?>>) {
    val history = holder.store.load()

    holder.job.start()

    val iterator = history.iterator()
    while (iterator.hasNext()) collector.emit(iterator.next())
  }
}
