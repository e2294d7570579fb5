/*
 * Starts a wallet refresh when the screen's action state is idle. It captures a coroutine scope, a
 * state holder read as an AutoTopUpState, and a controller that is passed on to the refresher.
 * create copies these three into a new instance, and invoke runs the body at once and returns
 * Unit.
 */
package app.wallet;

import H0.l1_2;


import app.flow7.j2_2;

public final class InitialStateAction extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final l1_2 stateFlow;
    public final j2_2 navController;
    
    public InitialStateAction(kotlinx.coroutines.CoroutineScope scope, l1_2 stateFlow, j2_2 navController, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.stateFlow = stateFlow;
        this.navController = navController;
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new InitialStateAction(scope, stateFlow, navController, completion);
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        // The scope passed in as the value is cast and then dropped, because the body always
        // launches into the scope given to the constructor.
        InitialStateAction initialStateAction = (InitialStateAction) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        initialStateAction.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Only None starts a refresh. Any other state, such as Debt or TopUpInProgress, skips it
        // entirely.
        if ((AutoTopUpState) stateFlow.getValue() == AutoTopUpState.None) {
            WalletRefresher refresher = new WalletRefresher(navController, null);
            // launch returns at once, so the refresh runs as its own coroutine in scope and this
            // body does not wait for it.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, refresher);
        }
        return kotlin.Unit.INSTANCE;
    }
}
