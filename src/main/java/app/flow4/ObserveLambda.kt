/*
 * Combines the owner's state flow with an owner action, wraps the result with an owner callback
 * through FlowFactory, and sends each ChannelEvent into the target's channel via
 * DispatchingCollector kind 0.
 */
package app.flow4

import app.util.FlowFactory

class ObserveLambda(
  val cafeLink: FlowOwner,
) {
  suspend fun invokeSuspend(cafe: SendTarget<ChannelEvent>) {
    val upstream = app.flows.N_2(SourceTransform(2, null), cafeLink.holder.stateFlow)
    val combined = CombineBlock(null, upstream, OwnerAction(cafeLink, null), null)
    val shared = kotlin.jvm.internal.D_2.j0(app.flows.L0_2(combined))

    FlowFactory.fromBlock(CollectBlock(shared, OwnerCallback(null, cafeLink, 1), null))
      .collect(DispatchingCollector(0, cafe))
  }
}
