/*
 * Coroutine body that, once started in a CoroutineScope, calls the captured action with a new
 * ResultHandler built from the map view model and 0. invoke builds a fresh instance for the
 * continuation, runs it at once and returns Unit.
 */
package app.taxi.nav;

import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class TaxiStateCoroutine extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final Function1 action;
    public final TaxiMapViewModel viewModel;

    public TaxiStateCoroutine(Function1 function1, TaxiMapViewModel taxiMapViewModel, Continuation continuation) {
        super(2, continuation);
        this.action = function1;
        this.viewModel = taxiMapViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; the new instance keeps only the same action and view
        // model with the new continuation.
        return new TaxiStateCoroutine(this.action, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaxiStateCoroutine taxiStateCoroutine = (TaxiStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        taxiStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A fresh ResultHandler is created on every run, so each invocation hands the action its
        // own instance.
        this.action.invoke(new ResultHandler(this.viewModel, 0));
        return Unit.INSTANCE;
    }
}
