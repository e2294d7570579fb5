/*
 * Collects the flow through FlowWindow with 23 and hands each indexed value to a
 * TransformCollector for the holder.
 */
package app.flow4

import app.flow.FlowWindow
import app.flows.StateFlowHolder
import kotlinx.coroutines.flow.Flow

class FlowCollectLambda(
  val flow: Flow<Any?>,
  val holder: StateFlowHolder,
) {
  suspend fun invokeSuspend() = FlowWindow(flow, 23)
    .collect(TransformCollector(holder))
}
