package app.wallet;

import H0.l1_2;

import R6.W5_2;

import app.flow7.j2_2;

/**
 * On start, launches a wallet refresh only when no action is in progress.
 */
public final class InitialStateAction extends Gd.i_2 implements Nd.e_2 {
    public final Yd.D_2 scope;
    public final l1_2 stateFlow;
    public final j2_2 navController;
    
    public InitialStateAction(Yd.D_2 scope, l1_2 stateFlow, j2_2 navController, Ed.f_2 completion) {
        this.scope = scope;
        this.stateFlow = stateFlow;
        this.navController = navController;
        super(2, completion);
    }
    
    @Override
    public final Ed.f_2 create(Object value, Ed.f_2 completion) {
        return new InitialStateAction(scope, stateFlow, navController, completion);
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        InitialStateAction initialStateAction = (InitialStateAction) create((Yd.D_2) value, (Ed.f_2) completion);
        Ad.x_2 unit = Ad.x_2.a;
        initialStateAction.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        I5.a_2.A(result);
        // Any other state means an action is running, so no refresh is started.
        if ((AutoTopUpState) stateFlow.getValue() == AutoTopUpState.None) {
            WalletRefresher refresher = new WalletRefresher(navController, null);
            // Runs as a separate coroutine; this returns without waiting for it.
            W5_2.i(scope, null, 0, refresher, 3);
        }
        return Ad.x_2.a;
    }
}
