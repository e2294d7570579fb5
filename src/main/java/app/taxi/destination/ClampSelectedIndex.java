/*
 * Coroutine block that repairs a negative selected index held in the view model's progressState by
 * pointing it at the last waypoint. Any non-negative index is left as it is. invoke builds a fresh
 * copy through create and runs its body at once, so each call re-reads the current state.
 */
package app.taxi.destination;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ClampSelectedIndex extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final TaxiWhereToGoViewModel viewModel;

    public ClampSelectedIndex(TaxiWhereToGoViewModel taxiWhereToGoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = taxiWhereToGoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClampSelectedIndex(this.viewModel, continuation);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object o, Object obj) {
        ClampSelectedIndex clampSelectedIndex = (ClampSelectedIndex) create((CoroutineScope) o, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        clampSelectedIndex.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TaxiWhereToGoViewModel taxiWhereToGoViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = taxiWhereToGoViewModel.progressState;
        // Example: a value of -1 with three waypoints becomes 2. With an empty waypoint list the
        // result is -1, so the index stays negative.
        if (((Number) mutableStateFlow.getValue()).intValue() < 0) {
            mutableStateFlow.setValue(taxiWhereToGoViewModel.get_waypoints().size() - 1);
        }
        return Unit.INSTANCE;
    }
}
