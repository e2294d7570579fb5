/*
 * Tests whether a back stack entry belongs to the wallet route, working as a two-argument suspend
 * predicate.
 */
package app.wallet;

import kotlin.jvm.internal.Intrinsics;

public final class WalletRouteAction extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object entry;
    
    public WalletRouteAction(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The entry is stored on the new instance so the body can compare its b.i against the
        // route pattern. The match is an exact string match, with the placeholder included.
        WalletRouteAction walletRouteAction = new WalletRouteAction(2, completion);
        walletRouteAction.entry = value;
        return walletRouteAction;
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        // Unlike a fixed result, invoke returns the body's own Boolean, so the caller sees the
        // outcome of the route test.
        return ((WalletRouteAction) create((P3.BackStackEntry) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Whether the entry's route is the wallet route.
        return Intrinsics.areEqual(((P3.BackStackEntry) entry).b.i, "walletRoute/{argumentPlaceholder}");
    }
}
