/*
 * A two-argument coroutine body that clears the view model's loading flag. invoke creates a fresh
 * instance bound to the continuation it receives, runs its body once with Unit, and returns false.
 */
package app.account;

import kotlin.Unit;

import app.coroutine.ArityContinuationImpl;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

public final class ErrorCollector extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final ChallengeViewModel viewModel;

    public ErrorCollector(ChallengeViewModel challengeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = challengeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ErrorCollector) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj is a failed Result, so the flag is cleared only on a normal resume.
        ResultKt.throwOnFailure(obj);
        this.viewModel.loading.setValue(Boolean.FALSE);
        return Boolean.FALSE;
    }
}
