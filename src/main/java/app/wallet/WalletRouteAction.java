package app.wallet;

import R6.E0_2;

/**
 * Predicate on back stack entries: true when the entry's route is the wallet route.
 */
public final class WalletRouteAction extends Gd.i_2 implements kotlin.jvm.functions.Function2 {
    public Object entry;
    
    public WalletRouteAction(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        WalletRouteAction walletRouteAction = new WalletRouteAction(2, completion);
        walletRouteAction.entry = value;
        return walletRouteAction;
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((WalletRouteAction) create((P3.n_2) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Whether the entry's route is the wallet route.
        return E0_2.s(((P3.n_2) entry).b.i, "walletRoute/{argumentPlaceholder}");
    }
}
