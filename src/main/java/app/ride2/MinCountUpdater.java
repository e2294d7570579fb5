/*
 * Adjusts the value held in $minCount once per run, using the two counts fixed at construction.
 * The state arrives as an H0.f0_2 but is cast to H0.T0_2, so any other implementation fails with
 * ClassCastException.
 */
package app.ride2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MinCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $defaultCount;
    public final int $fallbackCount;
    public final H0.f0_2 $minCount;

    public MinCountUpdater(int i, int i2, H0.f0_2 intState, Continuation continuation) {
        super(2, continuation);
        this.$defaultCount = i;
        this.$fallbackCount = i2;
        this.$minCount = intState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new MinCountUpdater(this.$defaultCount, this.$fallbackCount, this.$minCount, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MinCountUpdater minCountUpdater = (MinCountUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        minCountUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        H0.T0_2 state = (H0.T0_2) this.$minCount;
        int current = state.f();
        int defaultCount = this.$defaultCount;
        // h is called with $defaultCount only when that count is greater than what f() returned.
        // For example, f() giving 3 with a default of 5 calls h(5), while a default of 2 leaves
        // the value alone.
        if (defaultCount > current) {
            state.h(defaultCount);
        }
        // f() is read again here instead of reusing current, so this check sees the value after
        // any h call above.
        if (state.f() == 0) {
            state.h(this.$fallbackCount);
        }
        return Unit.INSTANCE;
    }
}
