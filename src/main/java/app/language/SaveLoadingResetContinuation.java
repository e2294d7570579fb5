/*
 * Coroutine block of arity two that, when run, sets the view model's loading state back to false
 * and yields false.
 */
package app.language;

import kotlin.Unit;

import app.coroutine.ArityContinuationImpl;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

/** Resets the view model's loading flag to false. */
public final class SaveLoadingResetContinuation extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    /**
     * View model whose loading state the block writes; create passes it on to each fresh copy.
     */
    public final LanguageSelectViewModel $viewModel;

    public SaveLoadingResetContinuation(LanguageSelectViewModel languageSelectViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = languageSelectViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveLoadingResetContinuation(this.$viewModel, continuation);
    }

    /**
     * The first argument is cast to Throwable but only used to build a fresh copy; that copy runs
     * with Unit, and false is returned whatever it does.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((SaveLoadingResetContinuation) create((Throwable) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.$viewModel.getLoadingState().setValue(Boolean.FALSE);
        return Boolean.FALSE;
    }
}
