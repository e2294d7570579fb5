/*
 * Coroutine block that handles a login result. On success, it starts a follow-up request through
 * the view model's launcher, with LoadViewModelAction as the work, UserLoadedHandler for the
 * result and ResetLoadingOnFailure for errors. Any other result just turns the loading flag off.
 */
package app.phoneconfirmation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import app.billing.LoginResult;
import app.coroutine.ArityContinuationImpl;
import app.flow5.BookingDialogs;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tormevan.app.data.user.LoginResponseSuccess;

public final class LoginResultHandler extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public Object result;
    public final PhoneConfirmationViewModel viewModel;

    public LoginResultHandler(PhoneConfirmationViewModel phoneConfirmationViewModel, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.viewModel = phoneConfirmationViewModel;
        this.scope = coroutineScope;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        LoginResultHandler loginResultHandler = new LoginResultHandler(this.viewModel, this.scope, continuation);
        // The result travels on the instance so invokeSuspend can read it after create.
        loginResultHandler.result = obj;
        return loginResultHandler;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoginResultHandler) create((LoginResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only LoginResponseSuccess counts as success; every other LoginResult takes the else
        // branch.
        if (((LoginResult) result) instanceof LoginResponseSuccess) {
            PhoneConfirmationViewModel phoneConfirmationViewModel = viewModel;
            phoneConfirmationViewModel.getClass();
            // Loading is left on here. The handlers passed to launchRequest decide what happens
            // next, and ResetLoadingOnFailure clears it if the request fails.
            BookingDialogs.launchRequest(phoneConfirmationViewModel.launcher, scope, null, new LoadViewModelAction(phoneConfirmationViewModel, null), new UserLoadedHandler(phoneConfirmationViewModel, null), new ResetLoadingOnFailure(phoneConfirmationViewModel, null), null, 34);
        } else {
            // Without this, a failed login would leave the continue button showing its loading
            // state.
            PhoneConfirmationViewModel.updateLoading(viewModel, false);
        }
        return Unit.INSTANCE;
    }
}
