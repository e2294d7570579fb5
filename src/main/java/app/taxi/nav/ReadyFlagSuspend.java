/*
 * Single-argument coroutine body that sets the view model's searching flag to true. invoke gets
 * only the continuation, makes a new instance around the same view model and runs the body right
 * away, returning Unit.
 */
package app.taxi.nav;

import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ReadyFlagSuspend extends ArityContinuationImpl implements Function1<Object, Object> {
    public final TaxiWhereToViewModel viewModel;

    public ReadyFlagSuspend(TaxiWhereToViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ReadyFlagSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ReadyFlagSuspend readyFlagSuspend = (ReadyFlagSuspend) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        readyFlagSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The write is unconditional: the flag becomes true even if it already was.
        this.viewModel.searching.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
