/*
 * Suspend block with no input that turns the view model's loading flag on. The ResetLoading
 * handlers in this package turn it back off.
 */
package app.phoneconfirmation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ShowLoadingAction extends ArityContinuationImpl implements Function1<Object, Object> {
    public final PhoneConfirmationViewModel viewModel;

    public ShowLoadingAction(PhoneConfirmationViewModel phoneConfirmationViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = phoneConfirmationViewModel;
    }

    public final Continuation create(Continuation continuation) {
        return new ShowLoadingAction(this.viewModel, continuation);
    }

    public final Object invoke(Object obj) {
        // The only argument is the continuation, so each run is a fresh instance tied to the same
        // view model.
        return ((ShowLoadingAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Loading is set before the request work begins, because the block does nothing else.
        PhoneConfirmationViewModel.updateLoading(this.viewModel, true);
        return Unit.INSTANCE;
    }
}
