/*
 * Coroutine block that handles a successful SMS code verification. In the login flow, it starts a
 * second request through the view model's launcher with the returned phone token, handing the
 * outcome to LoginResultHandler or ResetLoadingOnThrow. Otherwise, it pops the navigation back
 * stack and passes the phone token back as a result item.
 */
package app.phoneconfirmation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import app.coroutine.ArityContinuationImpl;
import app.flow5.BookingDialogs;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelScopeKt;
import app.navigation2.NavigationHost;
import app.navigation2.NavigationResultItem;
import app.navigation2.PopBackStackUpTo;
import tormevan.app.data.user.VerifySmsCodeResponse;

public final class VerifyCodeResponseHandler extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public Object response;
    public final PhoneConfirmationViewModel viewModel;

    public VerifyCodeResponseHandler(PhoneConfirmationViewModel phoneConfirmationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = phoneConfirmationViewModel;
    }

    public final Continuation create(Object t, Continuation continuation) {
        VerifyCodeResponseHandler verifyCodeResponseHandler = new VerifyCodeResponseHandler(this.viewModel, continuation);
        // The response is stored on the instance because invokeSuspend reads it from this field.
        verifyCodeResponseHandler.response = t;
        return verifyCodeResponseHandler;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((VerifyCodeResponseHandler) create((VerifySmsCodeResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        VerifySmsCodeResponse response = (VerifySmsCodeResponse) this.response;
        PhoneConfirmationViewModel phoneConfirmationViewModel = viewModel;
        // args.isLoginFlow decides which of the two paths runs for this response.
        if (phoneConfirmationViewModel.args.isLoginFlow) {
            String str = response.getPhoneToken();
            // The view model scope runs the request and is also given to LoginResultHandler for
            // its follow-up launch, so both are tied to the view model's lifetime.
            CoroutineScope scope = ViewModelScopeKt.getViewModelScope(phoneConfirmationViewModel);
            SendCodeAction sendCodeAction = new SendCodeAction(phoneConfirmationViewModel, str, null);
            LoginResultHandler loginResultHandler = new LoginResultHandler(phoneConfirmationViewModel, scope, null);
            ResetLoadingOnThrow resetLoadingOnThrow = new ResetLoadingOnThrow(phoneConfirmationViewModel, null);

            // Loading is not cleared on this path; LoginResultHandler or ResetLoadingOnThrow does
            // that later.
            BookingDialogs.launchRequest(phoneConfirmationViewModel.launcher, scope, null, sendCodeAction, loginResultHandler, resetLoadingOnThrow, null, 34);
        } else {
            NavigationHost navigationHost = phoneConfirmationViewModel.navigationHost;
            if (navigationHost == null) {
                navigationHost = null;
            }
            // Pops up to the phoneConfirmationRoute pattern with the flag set to true. The result
            // item carries the phone token, labelled PhoneNumberVerifiedNavigationResult, for the
            // screen that receives it.
            navigationHost.launchEvent(new PopBackStackUpTo("phoneConfirmationRoute/{argumentPlaceholder}", true, new NavigationResultItem(response.getPhoneToken(), "PhoneNumberVerifiedNavigationResult", null), false, 8));
        }
        return Unit.INSTANCE;
    }
}
