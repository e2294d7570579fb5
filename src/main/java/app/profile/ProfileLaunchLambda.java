/*
 * Coroutine step that starts one request through the view model's BookingDialogs launcher in the
 * captured scope. The launcher gets a function that hands onLoaded and the continuation to
 * DelayedInvokeKt.delayedInvoke, and an ObserveStateCoroutine carrying the refresh flag. It also
 * gets a success handler that runs onSuccess and an error handler that runs onSuccess then
 * onFailure. invoke casts its first argument, builds a copy with create, runs invokeSuspend with
 * Unit and returns Unit; the cast value is not stored, and the captured scope is used instead.
 */
package app.profile;

import app.coroutine.ArityContinuationImpl;
import app.flow5.BookingDialogs;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

/**
 * Starts the launcher with the loading, state, success and failure handlers.
 */
public final class ProfileLaunchLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    public final CoroutineScope scope;
    public final Function0 onLoaded;
    public final boolean refresh;
    public final Function0 onSuccess;
    public final Function0 onFailure;

    public ProfileLaunchLambda(ProfileViewModel viewModel, CoroutineScope scope, Function0 onLoaded,
                        boolean refresh, Function0 onSuccess, Function0 onFailure, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.scope = scope;
        this.onLoaded = onLoaded;
        this.refresh = refresh;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BookingDialogs launcher = viewModel.launcher;
        kotlin.jvm.functions.Function1<Continuation<? super Unit>, Object> delayedInvoke = c -> DelayedInvokeKt.delayedInvoke(onLoaded, c);
        ObserveStateCoroutine observeState = new ObserveStateCoroutine(viewModel, refresh);
        OnUserUpdatedLambda onUserUpdated = new OnUserUpdatedLambda(onSuccess, null);
        // Both error callbacks come from this lambda: OnErrorLambda runs its first callback, here
        // onSuccess, before its second, onFailure.
        OnErrorLambda onError = new OnErrorLambda(onSuccess, onFailure, null);
        BookingDialogs.launchRequest(launcher, scope, delayedInvoke, observeState, onUserUpdated, onError, null, 32);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Function0 onSuccess = this.onSuccess;
        Function0 onFailure = this.onFailure;
        // The copy carries every captured field, so the request uses the same scope and callbacks
        // whichever instance runs.
        return new ProfileLaunchLambda(viewModel, scope, onLoaded, refresh, onSuccess, onFailure, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ProfileLaunchLambda lambda =
                (ProfileLaunchLambda) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
