/*
 * Coroutine step for a failure. invoke casts the Throwable and the continuation, builds a fresh
 * instance via create, runs invokeSuspend with Unit and returns Boolean.FALSE. invokeSuspend
 * applies the afterError mapper through updateState with a null delay, and the error is not kept.
 */
package app.profile;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Updates the view model's state after a failure and always answers false.
 */
public final class ProfileErrorLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;

    public ProfileErrorLambda(ProfileViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result given as the resume value is rethrown before the state changes.
        ResultKt.throwOnFailure(result);
        SettingsMapper errorMapper = SettingsMapper.afterError;
        viewModel.updateState(null, errorMapper);
        return Boolean.FALSE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProfileErrorLambda(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        ((ProfileErrorLambda) create((Throwable) error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Boolean.FALSE;
    }
}
