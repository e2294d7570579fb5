/*
 * Suspend body with no parameters that sets the view model's selectedPackageState to 2 each time
 * it runs. invoke builds a fresh instance from the given continuation and runs it directly.
 */
package app.rental;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class StatusResetter extends SuspendLambda implements Function1<Object, Object> {
    public final ZoneMapViewModel viewModel;


    public StatusResetter(ZoneMapViewModel zoneMapViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = zoneMapViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new StatusResetter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((StatusResetter) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The flow receives an Integer. Running again writes the same value, so repeated calls
        // leave the same state.
        this.viewModel.selectedPackageState.setValue(Integer.valueOf(2));
        return Unit.INSTANCE;
    }
}
