/*
 * Coroutine body that, when the captured flag is true, sets the map view model's mapReady state to
 * true, and otherwise leaves it alone. invoke builds a fresh copy bound to the given continuation,
 * runs its body at once and returns Unit.
 */
package app.taxi.nav;

import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.ResultKt;

public final class EnableFlagCoroutine extends ArityContinuationImpl implements Function1<Object, Object> {
    public final boolean enabled;
    public final TaxiMapViewModel viewModel;

    public EnableFlagCoroutine(boolean z, TaxiMapViewModel taxiMapViewModel, Continuation continuation) {
        super(1, continuation);
        this.enabled = z;
        this.viewModel = taxiMapViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new EnableFlagCoroutine(this.enabled, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        EnableFlagCoroutine enableFlagCoroutine = (EnableFlagCoroutine) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        enableFlagCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resumed result that carries an exception is rethrown here, before any state is
        // touched.
        ResultKt.throwOnFailure(obj);
        // A false flag never sets mapReady to false.
        if (this.enabled) {
            this.viewModel.mapReady.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
