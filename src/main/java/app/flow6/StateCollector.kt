/*
 * Implements a FlowCollector whose emit behaves in one of several ways, chosen by type. Types 0
 * and 2 turn a boolean into a state write or a callback. Type 1 tracks interactions still in
 * progress, type 3 restarts a search job, type 4 drops values whose key repeats, type 5 publishes
 * a shared value flow, type 6 hands values to CoroutineHelpers.emitUndispatched, and the remaining
 * types launch a panel action. The untyped fields target, wordIndex and direction are recast
 * differently by each type, so constructor arguments must match the chosen type. onValue holds the
 * boolean handling shared by types 0 and 2.
 */
package app.flow6

import app.actions.PanelAction
import app.collections.ListItems
import app.coroutines.Completion
import app.coroutines.CompletionImpl
import app.coroutines.CoroutineHelpers
import app.flow.DelegateState
import app.flow.MutableState
import app.flow.SettableState
import app.flow7.InteractionState
import app.flow7.InteractionUpdate
import app.flowcontext.ThreadContexts
import app.flows.DistinctFlow
import app.flows.ReadOnlyValueFlow
import app.flows.ValueFlow
import app.flows.ValueFlowImpl
import app.flows.ValueFlows
import app.flowsupport.EmitLambda
import app.flowsupport.FlowMarkers
import app.interaction.FocusGained
import app.interaction.FocusLost
import app.interaction.HoverEnd
import app.interaction.HoverStart
import app.interaction.PressCancel
import app.interaction.PressEnd
import app.interaction.PressStart
import app.interaction.UiInteraction
import app.panel.PanelState
import app.ride.RideHolder
import app.ride.RideLambda
import app.screens.ScreenEntry
import app.support.screen.ScreenTransition
import app.support2.Launchers
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// type selects which collector behaviour this instance has
class StateCollector(val target: Any?, val wordIndex: Any?, val direction: Any?, val type: Int) : FlowCollector<Any?> {

    /**
     * The order is swapped: the second parameter is stored as direction and the third as
     * wordIndex, and onValue calls them on true and on false respectively.
     */
    constructor(target: ScreenEntry, direction: DelegateState<*>, wordIndex: DelegateState<*>) :
        this(target, wordIndex, direction, 2)

    /**
     * wordIndex receives the context folded from 0 with ThreadContexts.countElements, and
     * direction wraps downstream in an EmitLambda; type 6 passes both to emitUndispatched.
     */
    constructor(downstream: FlowCollector<Any?>, target: CoroutineContext) : this(
        target,
        target.fold<Any?>(0, ThreadContexts.countElements),
        EmitLambda(downstream, null),
        6
    )

    fun onValue(enabled: Boolean): Any {
        when (type) {
            0 -> {
                val state = target as MutableState<Boolean>
                val result: Boolean
                if (enabled) {
                    // For type 0, direction holds a two-argument predicate that is applied to the
                    // transition's current state and its target state.
                    val check = (direction as DelegateState<*>).value as (Any?, Any?) -> Any?
                    val transition = wordIndex as ScreenTransition
                    result = check(transition.currentState(), transition.targetState.value) as Boolean
                } else {
                    // A false input skips the predicate entirely and clears the state.
                    result = false
                }
                state.value = result
            }
            else -> if (enabled) {
                ((direction as DelegateState<*>).value as (Any?) -> Any?).invoke(target as ScreenEntry)
            } else {
                ((wordIndex as DelegateState<*>).value as (Any?) -> Any?).invoke(target as ScreenEntry)
            }
        }
        return Unit
    }

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> onValue(value as Boolean)
            1 -> {
                val interaction = value as UiInteraction
                // Start events are added, and each end, lost or cancel event removes the start it
                // carries, so the list holds only interactions still in progress.
                val interactions = target as MutableList<Any?>
                when (interaction) {
                    is HoverStart -> interactions.add(interaction)
                    is HoverEnd -> interactions.remove(interaction.start)
                    is FocusGained -> interactions.add(interaction)
                    is FocusLost -> interactions.remove(interaction.start)
                    is PressStart -> interactions.add(interaction)
                    is PressEnd -> interactions.remove(interaction.start)
                    is PressCancel -> interactions.remove(interaction.start)
                }
                // The interaction ListItems.latest picks, or null, goes to InteractionState in a
                // newly launched coroutine, once for every emitted event.
                val latest = ListItems.latest(interactions) as UiInteraction?
                Launchers.launch(
                    wordIndex as CoroutineScope,
                    null,
                    0,
                    InteractionUpdate(direction as InteractionState, latest, null),
                    3
                )
            }
            2 -> onValue(value as Boolean)
            3 -> {
                val query = value as String?
                if (query != null) {
                    // A null query skips this block, so any running job is left alone.
                    val holder = target as RideHolder
                    val scope = wordIndex as CoroutineScope
                    val callback = direction as (Any?) -> Any?
                    holder.job?.cancel(null)
                    // The previous job is cancelled either way, but a new RideLambda starts only
                    // for queries longer than three characters: "abc" just cancels, while "abcd"
                    // launches.
                    if (query.length > 3) {
                        holder.job = Launchers.launch(scope, null, 0, RideLambda(query, null, callback), 3)
                    }
                }
            }
            4 -> {
                // forwards a value only when its key differs from the previous one
                val distinct = target as DistinctFlow
                val key = distinct.keySelector.invoke(value)
                val previous = wordIndex as Ref.ObjectRef<Any?>
                val previousKey = previous.element
                // A previous key identical to FlowMarkers.NONE lets the value through regardless;
                // otherwise it passes only when areEquivalent reports the keys as different, and
                // only then is the stored key replaced.
                if (previousKey === FlowMarkers.NONE || !(distinct.areEquivalent.invoke(previousKey, key) as Boolean)) {
                    previous.element = key
                    (direction as FlowCollector<Any?>).emit(value)
                }
            }
            5 -> {
                // the first value creates the shared state, later ones update it
                val ref = target as Ref.ObjectRef<Any?>
                val state = ref.element as ValueFlow?
                var result: Any? = null
                if (state != null) {
                    (state as ValueFlowImpl).setCurrent(value)
                    result = Unit
                }
                // result stays null only when ref held no flow yet, so creation and completion
                // happen once for as long as ref keeps the created flow.
                if (result == null) {
                    val scope = wordIndex as CoroutineScope
                    val completion = direction as Completion
                    val created = ValueFlows.create(value)
                    CoroutineHelpers.requireJob(scope.coroutineContext)
                    // The waiting side gets a read-only wrapper, while ref keeps the mutable flow
                    // so later values can update it.
                    val readOnly = ReadOnlyValueFlow(created)
                    (completion as CompletionImpl).complete(readOnly)
                    ref.element = created
                }
            }
            6 -> CoroutineHelpers.emitUndispatched(
                target as CoroutineContext,
                value,
                wordIndex,
                direction as (Any?, Any?) -> Any?
            )
            else -> {
                (wordIndex as SettableState<Boolean>).value = true
                // The boolean state is set to true before the PanelAction is launched.
                val scope = target as CoroutineScope
                val panel = direction as PanelState
                Launchers.launch(scope, null, 0, PanelAction(panel, null), 3)
            }
        }
    }
}
