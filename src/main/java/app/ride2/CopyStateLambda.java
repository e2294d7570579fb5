/*
 * Suspend lambda taking a ParkingPlacesResponse. It ignores that response and copies the view
 * model's pendingMinutes into setPendingSeatCount, then returns Unit.
 */
package app.ride2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import tormevan.app.data.vehicle.ParkingPlacesResponse;

public final class CopyStateLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final ShareViewModel viewModel;

    public CopyStateLambda(ShareViewModel shareViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = shareViewModel;
    }

    @Override // app.coroutine.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a fresh frame on each call that shares the same view model. The argument is
        // dropped because the body never reads it.
        return new CopyStateLambda(viewModel, continuation);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // Casts the first argument to ParkingPlacesResponse, so any other type throws
        // ClassCastException. It then runs the body at once with Unit as the resume value.
        return ((CopyStateLambda) create((ParkingPlacesResponse) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutine.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the frame was resumed with a failure, so the copy below is skipped.
        ResultKt.throwOnFailure(obj);
        viewModel.setPendingSeatCount(viewModel.pendingMinutes);
        return Unit.INSTANCE;
    }
}
