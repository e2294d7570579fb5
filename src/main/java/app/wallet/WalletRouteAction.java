package app.wallet;

import R6.E0_2;

/**
 * Predicate on back stack entries: true when the entry's route is the wallet route.
 */
public final class WalletRouteAction extends Gd.i_2 implements Nd.e_2 {
    public Object entry;
    
    public WalletRouteAction(int arity, Ed.f_2 completion) {
        super(arity, completion);
    }
    
    @Override
    public final Ed.f_2 create(Object value, Ed.f_2 completion) {
        WalletRouteAction walletRouteAction = new WalletRouteAction(2, completion);
        walletRouteAction.entry = value;
        return walletRouteAction;
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((WalletRouteAction) create((P3.n_2) value, (Ed.f_2) completion)).invokeSuspend(Ad.x_2.a);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        I5.a_2.A(result);
        // Whether the entry's route is the wallet route.
        return E0_2.s(((P3.n_2) entry).b.i, "walletRoute/{argumentPlaceholder}");
    }
}
