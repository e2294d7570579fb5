/*
 * Suspend lambda that looks up the "homeRoute" back-stack entry and hands Boolean.FALSE with the
 * key "slideHorizontallyKey" to it. create ignores the coroutine scope passed to invoke, and
 * invokeSuspend returns Unit without suspending.
 */
package app.taxi.nav;

import app.coroutine.ArityContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ResetSlideFlagLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final TaxiMapViewModel taxiViewModel;

    public ResetSlideFlagLambda(TaxiMapViewModel MapViewModel, Continuation continuation) {
        super(2, continuation);
        this.taxiViewModel = MapViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetSlideFlagLambda(this.taxiViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetSlideFlagLambda)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The parameter obj is reused to hold the back-stack entry. The resume value was needed
        // only for the failure check above, so losing it here is harmless.
        obj = this.taxiViewModel.navController.getBackStackEntry("homeRoute");
        Boolean flag = Boolean.FALSE;
        ((androidx.lifecycle.w0_2)obj).d(flag, "slideHorizontallyKey");
        return Unit.INSTANCE;
    }
}
