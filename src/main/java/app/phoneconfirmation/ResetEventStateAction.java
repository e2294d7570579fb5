/*
 * Suspend block with no input that applies a StateReducer built with true to the view model's
 * state. It is the counterpart of the false reducer used by ClearLoadingOnError and
 * SmsRequestHandler.
 */
package app.phoneconfirmation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function1;
import stateupdates.StateReducer;

public final class ResetEventStateAction extends ArityContinuationImpl implements Function1<Object, Object> {
    public final PhoneConfirmationViewModel viewModel;

    public ResetEventStateAction(PhoneConfirmationViewModel phoneConfirmationViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = phoneConfirmationViewModel;
    }

    public final Continuation create(Continuation continuation) {
        return new ResetEventStateAction(this.viewModel, continuation);
    }

    public final Object invoke(Object obj) {
        // The single argument is the continuation itself, so create receives nothing else.
        return ((ResetEventStateAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Returns Unit, unlike the error handlers that yield false.
        this.viewModel.updateState(null, new StateReducer(true, 2));
        return Unit.INSTANCE;
    }
}
