package app.ride2;

import base.Unit;
import continuation.Continuation;
import app.functions.Function1;
import results.ResultKt;
import suspending.SuspendLambda;
import app.zones.ZoneHolder;

/**
 * A one-argument suspend lambda that returns the ZoneHolder it captured.
 */
public final class ValueProvider extends SuspendLambda implements Function1 {
    public final ZoneHolder value;

    public ValueProvider(ZoneHolder value, Continuation continuation) {
        super(1, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ValueProvider(value, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Returns the value without calling invokeSuspend; the only check is the failure check on
        // Unit.
        ValueProvider provider = (ValueProvider) create((Continuation) obj);
        ResultKt.throwOnFailure(Unit.INSTANCE);
        return provider.value;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.value;
    }
}
