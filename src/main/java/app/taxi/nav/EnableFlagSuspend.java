/*
 * Single-argument coroutine body that sets the view model's confirming flag to true. Its arity is
 * 1, so invoke receives only the continuation, builds a fresh copy around the same view model and
 * runs the body at once, returning Unit.
 */
package app.taxi.nav;

import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.ResultKt;

public final class EnableFlagSuspend extends ArityContinuationImpl implements Function1<Object, Object> {
    public final TaxiWhereToViewModel viewModel;

    public EnableFlagSuspend(TaxiWhereToViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new EnableFlagSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        EnableFlagSuspend enableFlagSuspend = (EnableFlagSuspend) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        enableFlagSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The write is unconditional: collectors of the state flow see true even if the flag
        // already was true.
        this.viewModel.confirming.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
