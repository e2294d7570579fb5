/*
 * A one-argument coroutine body that turns the view model's loading flag on. invoke creates a
 * fresh instance bound to the continuation it receives, runs its body once with Unit, and returns
 * Unit. It is the counterpart of ErrorCollector, which clears the same flag.
 */
package app.account;

import kotlin.Unit;

import app.coroutine.ArityContinuationImpl;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

public final class LoadingCollector extends ArityContinuationImpl implements Function1<Object, Object> {
    public final ChallengeViewModel viewModel;

    public LoadingCollector(ChallengeViewModel challengeViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = challengeViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LoadingCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        LoadingCollector loadingCollector = (LoadingCollector) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        loadingCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj is a failed Result, so loading is set to true only on a normal resume.
        ResultKt.throwOnFailure(obj);
        this.viewModel.loading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
