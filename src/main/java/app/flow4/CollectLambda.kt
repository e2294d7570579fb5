/*
 * Collects a RentalFlow over the holder's state flow through a ThresholdCollector, so the
 * collector receives only values with rising indexes.
 */
package app.flow4

import app.flows.StateFlowHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CollectLambda(
  val holder: StateFlowHolder,
) {
  suspend fun invokeSuspend(collector: FlowCollector<Any?>) {
    val lastValue = Ref.IntRef()
    // Starting at Int.MIN_VALUE lets any higher first index pass.
    lastValue.element = Int.MIN_VALUE

    RentalFlow(2, RentalRequest(2, null), holder.stateFlow)
      .collect(ThresholdCollector(lastValue, collector))
  }
}
