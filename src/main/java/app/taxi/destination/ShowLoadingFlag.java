/*
 * Single-argument coroutine block that sets the view model's loading flag to true; it takes only a
 * continuation. LoadingResetOnError clears the flag on failure, and PlaceSuggestionsUpdate clears
 * it when results are applied. While the flag is true, PlaceSuggestionsUpdate accepts incoming
 * responses.
 */
package app.taxi.destination;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ShowLoadingFlag extends ArityContinuationImpl implements Function1<Object, Object> {
    public final TaxiWhereToGoViewModel viewModel;

    @Override
    public final Continuation create(Continuation continuation) {
        // Each call builds a fresh instance bound to the same view model.
        return new ShowLoadingFlag(this.viewModel, continuation);
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        ShowLoadingFlag showLoadingFlag = (ShowLoadingFlag) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        showLoadingFlag.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TaxiWhereToGoViewModel taxiWhereToGoViewModel = this.viewModel;
        taxiWhereToGoViewModel.loadingState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public ShowLoadingFlag(TaxiWhereToGoViewModel taxiWhereToGoViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = taxiWhereToGoViewModel;
    }
}
