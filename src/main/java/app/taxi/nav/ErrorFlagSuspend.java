/*
 * Two-argument coroutine body that takes a Throwable, sets the view model's confirming flag back
 * to false and answers false. It clears the flag that EnableFlagSuspend sets to true.
 */
package app.taxi.nav;

import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ErrorFlagSuspend extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final TaxiWhereToViewModel viewModel;

    public ErrorFlagSuspend(TaxiWhereToViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorFlagSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Throwable is only cast, not stored or read; invokeSuspend's own result is discarded
        // and false is returned directly, so every call answers false.
        ErrorFlagSuspend errorFlagSuspend = (ErrorFlagSuspend) create((Throwable) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        errorFlagSuspend.invokeSuspend(unit);
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Written on each run, whatever the flag held before.
        MutableStateFlow mutableStateFlow = this.viewModel.confirming;
        Boolean falseBool = Boolean.FALSE;
        mutableStateFlow.setValue(falseBool);
        return falseBool;
    }
}
