/*
 * Suspend lambda with only a continuation parameter that sets the view model's dialogVisibleState
 * to true. fetchEta hands it to launchRequest as the first callback.
 */
package app.ride2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SetSecondFlagLambda extends ArityContinuationImpl implements Function1<Object, Object> {
    public final VehicleMapViewModel viewModel;

    public SetSecondFlagLambda(VehicleMapViewModel vehicleMapViewModel, Continuation continuation) {
        super(1, continuation);
        viewModel = vehicleMapViewModel;
    }

    @Override // app.coroutine.ContinuationImpl
    public final Continuation create(Continuation continuation) {
        // A fresh frame per call, bound to the same view model.
        return new SetSecondFlagLambda(viewModel, continuation);
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is treated as the continuation, and the body runs at once with Unit.
        return ((SetSecondFlagLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutine.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The value flows on to dialogVisibleFlow and combinedState.
        viewModel.dialogVisibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
