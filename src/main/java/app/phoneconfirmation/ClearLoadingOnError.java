/*
 * Coroutine block called with a Throwable. It applies a StateReducer built with false to the view
 * model's state and yields false; the throwable itself is never inspected.
 */
package app.phoneconfirmation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import stateupdates.StateReducer;

public final class ClearLoadingOnError extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final PhoneConfirmationViewModel viewModel;

    public ClearLoadingOnError(PhoneConfirmationViewModel phoneConfirmationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = phoneConfirmationViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearLoadingOnError(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // create drops the throwable, so each call gets a fresh instance bound only to the same
        // view model.
        return ((ClearLoadingOnError) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.updateState(null, new StateReducer(false, 2));
        // The result is Boolean.FALSE rather than Unit, and whatever invoked the block receives
        // that value.
        return Boolean.FALSE;
    }
}
