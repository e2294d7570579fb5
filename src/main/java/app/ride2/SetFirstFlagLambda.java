/*
 * Suspend lambda that takes only a continuation and sets the view model's sheetVisibleState to
 * true.
 */
package app.ride2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SetFirstFlagLambda extends ArityContinuationImpl implements Function1<Object, Object> {
    public final VehicleMapViewModel viewModel;

    public SetFirstFlagLambda(VehicleMapViewModel vehicleMapViewModel, Continuation continuation) {
        super(1, continuation);
        viewModel = vehicleMapViewModel;
    }

    @Override // app.coroutine.ContinuationImpl
    public final Continuation create(Continuation continuation) {
        // Each call builds a new frame that shares the same view model.
        return new SetFirstFlagLambda(viewModel, continuation);
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        // The single argument is the continuation, and the body runs immediately with Unit.
        return ((SetFirstFlagLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutine.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // sheetVisibleState feeds sheetVisibleFlow and, through it, combinedState, so both see
        // true.
        viewModel.sheetVisibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
