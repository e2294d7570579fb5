/*
 * Coroutine step run with a CoroutineScope. invoke casts it, create stores it in the scope field
 * of a new instance, and invokeSuspend runs at once with Unit. invokeSuspend calls loadProfile,
 * which issues its request in the view model's own scope but passes this scope along. It then
 * starts a document collector and a header collector as async jobs in this scope.
 */
package app.profile;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.support2.CoroutineLauncher;
import kotlin.coroutines.Continuation;

/**
 * Loads the profile and starts the two collectors in the given scope.
 */
public final class ProfileInitLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    public Object scope;

    public ProfileInitLambda(ProfileViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The scope arrives only through the field set by create, so invokeSuspend must run on an
        // instance made by create.
        CoroutineScope questScope = (CoroutineScope) scope;
        ProfileViewModel viewModel = this.viewModel;
        ProfileViewModel.loadProfile(viewModel, questScope);

        CoroutineLauncher.startAsync(questScope, null, 0, new ProfileDocumentCollector(viewModel, null), 3);
        CoroutineLauncher.startAsync(questScope, null, 0, new ProfileHeaderCollector(viewModel, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ProfileInitLambda lambda = new ProfileInitLambda(viewModel, continuation);
        lambda.scope = scope;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ProfileInitLambda lambda =
                (ProfileInitLambda) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
