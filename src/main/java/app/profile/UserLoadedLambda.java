/*
 * Coroutine step that receives a loaded User. invoke casts the arguments, and create builds an
 * instance for the continuation and stores the user in its user field. invokeSuspend, run at once
 * with Unit, wraps that user in a UserStateMapper of kind 0 and passes it to applyBarColor with a
 * null delay.
 */
package app.profile;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import tormevan.app.data.user.User;

/**
 * Applies the loaded user to the view model's state.
 */
public final class UserLoadedLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    public Object user;

    public UserLoadedLambda(ProfileViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        User user = (User) this.user;
        // The mapper kind is 0 here, while ProfileFlowCollector wraps users from its flow with
        // kind 1.
        UserStateMapper userStateMapper = new UserStateMapper(user, 0);
        viewModel.applyBarColor(null, userStateMapper);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object user, Continuation continuation) {
        UserLoadedLambda lambda = new UserLoadedLambda(viewModel, continuation);
        lambda.user = user;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        UserLoadedLambda lambda =
                (UserLoadedLambda) create((User) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
