/*
 * Clears the view model's isSharingState flag on every EmptyValue it receives, and always answers
 * TRUE.
 */
package app.ride2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetFlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareViewModel viewModel;

    public ResetFlagCollector(ShareViewModel shareViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shareViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetFlagCollector(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((ResetFlagCollector) create((EmptyValue) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Once this flag is cleared, EndReserveAlertCollector shows no end-of-reservation dialog
        // for the next non-reservation state until a ReservationState sets the flag again.
        this.viewModel.isSharingState.setValue(Boolean.FALSE);
        return Boolean.TRUE;
    }
}
