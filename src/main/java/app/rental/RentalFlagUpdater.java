/*
 * Sets the view model's loadingState to TRUE when run, as a one-argument suspend lambda. It takes
 * no event: create needs only a continuation, and invoke builds a fresh instance bound to the same
 * view model, runs it and returns Unit.
 */
package app.rental;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class RentalFlagUpdater extends SuspendLambda implements Function1<Object, Object> {
    public final ZoneMapViewModel viewModel;

    public RentalFlagUpdater(ZoneMapViewModel zoneMapViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = zoneMapViewModel;
    }

    public final Continuation create(Continuation continuation) {
        return new RentalFlagUpdater(this.viewModel, continuation);
    }

    public final Object invoke(Object obj) {
        return ((RentalFlagUpdater) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Nothing here sets the flag back to FALSE.
        this.viewModel.loadingState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
