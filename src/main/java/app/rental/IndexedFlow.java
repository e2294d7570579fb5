/*
 * Flow wrapper that picks one of several collection routines by an index fixed at construction and
 * delegates collect to it with the wrapped upstream flow. Index 0 goes to
 * StringFormatter.collectWithTransform with the argument 29. Indexes 1 to 20 go to
 * ScreenFlowCollector.collectAt with the index minus one, and any other value, negative ones
 * included, falls to collectAt with 20. The routine's result is passed on only when it signals
 * suspension; otherwise collect returns Unit.
 */
package app.rental;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.subscription.ui.StringFormatter;
import screen.ScreenFlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IndexedFlow<T> implements Flow<T> {

    /**
     * Chosen once in the constructor and never changed, so every collect on one instance takes the
     * same branch.
     */
    public final int index;

    /**
     * Source flow handed unchanged to whichever collection routine the index selects.
     */
    public final Flow upstream;

    /**
     * The constructor takes the flow first and the index second, the reverse of the field order.
     */
    public IndexedFlow(Flow<T> fleetFlow, int i) {
        this.index = i;
        this.upstream = fleetFlow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        // COROUTINE_SUSPENDED is compared by identity. When a delegate returns it, collect must
        // return it too so the caller suspends instead of treating collection as finished.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        int i = this.index;
        Flow fleetFlow = this.upstream;

        switch (i) {
            case 0:
                // Index 0 is the only branch that uses collectWithTransform; its extra argument is
                // 29, not an index offset.
                Object collectAt = StringFormatter.collectWithTransform(flowCollector, 29, fleetFlow, continuation);
                // Any result that is not the suspension marker, whatever its value, is replaced by
                // Unit.
                return collectAt == coroutineSingletons ? collectAt : unit;
            case 1:
                // From here on, each case passes the index minus one: index 1 passes 0, and index
                // 12 passes 11.
                Object collectAt2 = ScreenFlowCollector.collectAt(flowCollector, 0, fleetFlow, continuation);
                return collectAt2 == coroutineSingletons ? collectAt2 : unit;
            case 2:
                Object collectAt3 = ScreenFlowCollector.collectAt(flowCollector, 1, fleetFlow, continuation);
                return collectAt3 == coroutineSingletons ? collectAt3 : unit;
            case 3:
                Object collectAt4 = ScreenFlowCollector.collectAt(flowCollector, 2, fleetFlow, continuation);
                return collectAt4 == coroutineSingletons ? collectAt4 : unit;
            case 4:
                Object collectAt5 = ScreenFlowCollector.collectAt(flowCollector, 3, fleetFlow, continuation);
                return collectAt5 == coroutineSingletons ? collectAt5 : unit;
            case 5:
                Object collectAt6 = ScreenFlowCollector.collectAt(flowCollector, 4, fleetFlow, continuation);
                return collectAt6 == coroutineSingletons ? collectAt6 : unit;
            case 6:
                Object collectAt7 = ScreenFlowCollector.collectAt(flowCollector, 5, fleetFlow, continuation);
                return collectAt7 == coroutineSingletons ? collectAt7 : unit;
            case 7:
                Object collectAt8 = ScreenFlowCollector.collectAt(flowCollector, 6, fleetFlow, continuation);
                return collectAt8 == coroutineSingletons ? collectAt8 : unit;
            case 8:
                Object collectAt9 = ScreenFlowCollector.collectAt(flowCollector, 7, fleetFlow, continuation);
                return collectAt9 == coroutineSingletons ? collectAt9 : unit;
            case 9:
                Object collectAt10 = ScreenFlowCollector.collectAt(flowCollector, 8, fleetFlow, continuation);
                return collectAt10 == coroutineSingletons ? collectAt10 : unit;
            case 10:
                Object collectAt11 = ScreenFlowCollector.collectAt(flowCollector, 9, fleetFlow, continuation);
                return collectAt11 == coroutineSingletons ? collectAt11 : unit;
            case 11:
                Object collectAt12 = ScreenFlowCollector.collectAt(flowCollector, 10, fleetFlow, continuation);
                return collectAt12 == coroutineSingletons ? collectAt12 : unit;
            case 12:
                Object collectAt13 = ScreenFlowCollector.collectAt(flowCollector, 11, fleetFlow, continuation);
                return collectAt13 == coroutineSingletons ? collectAt13 : unit;
            case 13:
                Object collectAt14 = ScreenFlowCollector.collectAt(flowCollector, 12, fleetFlow, continuation);
                return collectAt14 == coroutineSingletons ? collectAt14 : unit;
            case 14:
                Object collectAt15 = ScreenFlowCollector.collectAt(flowCollector, 13, fleetFlow, continuation);
                return collectAt15 == coroutineSingletons ? collectAt15 : unit;
            case 15:
                Object collectAt16 = ScreenFlowCollector.collectAt(flowCollector, 14, fleetFlow, continuation);
                return collectAt16 == coroutineSingletons ? collectAt16 : unit;
            case 16:
                Object collectAt17 = ScreenFlowCollector.collectAt(flowCollector, 15, fleetFlow, continuation);
                return collectAt17 == coroutineSingletons ? collectAt17 : unit;
            case 17:
                Object collectAt18 = ScreenFlowCollector.collectAt(flowCollector, 16, fleetFlow, continuation);
                return collectAt18 == coroutineSingletons ? collectAt18 : unit;
            case 18:
                Object collectAt19 = ScreenFlowCollector.collectAt(flowCollector, 17, fleetFlow, continuation);
                return collectAt19 == coroutineSingletons ? collectAt19 : unit;
            case 19:
                Object collectAt20 = ScreenFlowCollector.collectAt(flowCollector, 18, fleetFlow, continuation);
                return collectAt20 == coroutineSingletons ? collectAt20 : unit;
            case 20:
                Object collectAt21 = ScreenFlowCollector.collectAt(flowCollector, 19, fleetFlow, continuation);
                return collectAt21 == coroutineSingletons ? collectAt21 : unit;
            // Reached for 21 and above and for negative indexes, which all share collectAt with
            // 20, so index 21 and index 99 behave the same.
            default:
                Object collectAt22 = ScreenFlowCollector.collectAt(flowCollector, 20, fleetFlow, continuation);
                return collectAt22 == coroutineSingletons ? collectAt22 : unit;
        }
    }
}
