/*
 * Failure handler passed by VerifyCodeResponseHandler for the login request. For any Throwable, it
 * switches the loading flag off and yields false.
 */
package app.phoneconfirmation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ResetLoadingOnThrow extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final PhoneConfirmationViewModel viewModel;

    public ResetLoadingOnThrow(PhoneConfirmationViewModel phoneConfirmationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = phoneConfirmationViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetLoadingOnThrow(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The throwable only passes the cast; create keeps nothing but the view model.
        return ((ResetLoadingOnThrow) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PhoneConfirmationViewModel.updateLoading(this.viewModel, false);
        // Yields Boolean.FALSE so the caller gets a boolean outcome rather than Unit.
        return Boolean.FALSE;
    }
}
