/*
 * Error handler block that clears the view model's loading flag when it is given a Throwable, then
 * answers FALSE. Its effect is the reverse of ShowLoadingFlag, which sets the same flag to true.
 */
package app.taxi.destination;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LoadingResetOnError extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final TaxiWhereToGoViewModel viewModel;

    public LoadingResetOnError(TaxiWhereToGoViewModel taxiWhereToGoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = taxiWhereToGoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingResetOnError(this.viewModel, continuation);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object o, Object obj) {
        LoadingResetOnError loadingResetOnError = (LoadingResetOnError) create((Throwable) o, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        Boolean bool = Boolean.FALSE;
        loadingResetOnError.invokeSuspend(unit);
        // The caller receives FALSE whatever the throwable was, which matches what the body
        // returns.
        return bool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // PlaceSuggestionsUpdate applies results only while this flag is true, so clearing it here
        // also makes a later suggestions response be dropped.
        this.viewModel.loadingState.setValue(Boolean.FALSE);
        return Boolean.FALSE;
    }
}
