/*
 * Coroutine block run once the user is loaded. It ignores the User value, launches
 * SendFalseCollector in the navigation host's scope, and then sends the navigation host an event
 * built from AppHelpers.buildHomeRoute.
 */
package app.phoneconfirmation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import app.navigation2.NavigationHost;
import app.navigation2.SendFalseCollectorKt;
import app.support2.AppHelpers;
import app.support2.CoroutineLauncher;
import tormevan.app.data.user.User;

public final class UserLoadedHandler extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final PhoneConfirmationViewModel viewModel;

    public UserLoadedHandler(PhoneConfirmationViewModel phoneConfirmationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = phoneConfirmationViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The loaded User is dropped here; only the view model is carried over.
        return new UserLoadedHandler(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((UserLoadedHandler) create((User) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PhoneConfirmationViewModel phoneConfirmationViewModel = viewModel;
        NavigationHost navigationHost = phoneConfirmationViewModel.navigationHost;
        if (navigationHost == null) {
            navigationHost = null;
        }
        NavigationHost host = navigationHost;
        // The lambda ignores its scope argument and hands the captured host and its continuation
        // to SendFalseCollector.
        kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Unit>, Object> sendFalseCollector = (scope, continuation) -> SendFalseCollectorKt.SendFalseCollector(host, continuation);
        // launch returns without waiting, so the home-route event below is sent while the
        // collector may still be running.
        CoroutineLauncher.launch(navigationHost.getScope(), null, 0, sendFalseCollector, 3);
        NavigationHost navigationHost2 = phoneConfirmationViewModel.navigationHost;
        if (navigationHost2 == null) {
            navigationHost2 = null;
        }
        // Navigates to the home route after the collector has been started, so the order of the
        // two steps is kept.
        navigationHost2.launchEvent(AppHelpers.INSTANCE.buildHomeRoute());
        return Unit.INSTANCE;
    }
}
