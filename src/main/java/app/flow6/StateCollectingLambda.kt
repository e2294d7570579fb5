/*
 * Collects a snapshot flow of whether the transition's current and target states are both
 * PostExit. Each result goes through a type-0 StateCollector, which writes the predicate's
 * verdict, or false, into the given boolean state.
 */
package app.flow6

import app.flow.DelegateState
import app.flow.MutableState
import app.support.screen.ScreenTransition
import app.support2.SnapshotFlows

class StateCollectingLambda(val transition: ScreenTransition, val predicate: DelegateState<*>) :
    suspend (MutableState<Boolean>) -> Unit {
    override suspend fun invoke(p1: MutableState<Boolean>) {
        val flow = SnapshotFlows.snapshotFlow(ValueComputer(transition, 0))
        flow.collect(StateCollector(p1, transition, predicate, 0))
    }
}
