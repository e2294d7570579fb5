/*
 * Keeps the suspended state of TaxiMapViewModel.sendPendingIntent, namely the resume result, a
 * label and a second view-model field. When resumed, it re-enters sendPendingIntent with itself.
 */
package app.taxi.nav;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
    public TaxiMapViewModel taxiViewModel;
    public int label;
    public Object result;
    public final TaxiMapViewModel taxiViewModel2;

    public StateContinuation(TaxiMapViewModel MapViewModel, Continuation continuation) {
        super(continuation);
        this.taxiViewModel2 = MapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before calling back in, and sendPendingIntent receives this object
        // as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.taxiViewModel2.sendPendingIntent(this);
    }
}
