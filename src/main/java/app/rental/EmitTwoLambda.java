/*
 * Single-argument suspend block that sets the view model's selectedPackageState to 2 each time it
 * runs. invoke builds a fresh instance through create and runs it at once, ignoring the result of
 * invokeSuspend.
 */
package app.rental;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class EmitTwoLambda extends ArityContinuationImpl implements Function1<Object, Object> {
    public final ZoneMapViewModel viewModel;

    public EmitTwoLambda(ZoneMapViewModel zoneMapViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = zoneMapViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new EmitTwoLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        EmitTwoLambda vVar = (EmitTwoLambda) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        vVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The value is fixed: no input to this block changes which package is selected, and
        // repeated runs write the same 2.
        this.viewModel.selectedPackageState.setValue(new Integer(2));
        return Unit.INSTANCE;
    }
}
