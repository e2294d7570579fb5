/*
 * Error handler block: given a Throwable, it turns the view model's loading flag off through
 * updateLoading and yields false.
 */
package app.phoneconfirmation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ResetLoadingOnError extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final PhoneConfirmationViewModel viewModel;

    public ResetLoadingOnError(PhoneConfirmationViewModel phoneConfirmationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = phoneConfirmationViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetLoadingOnError(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The throwable is cast and passed to create, which ignores it, so every error gets the
        // same treatment.
        return ((ResetLoadingOnError) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PhoneConfirmationViewModel.updateLoading(this.viewModel, false);
        // Returning Boolean.FALSE instead of Unit hands a boolean result back to whoever invoked
        // the block.
        return Boolean.FALSE;
    }
}
