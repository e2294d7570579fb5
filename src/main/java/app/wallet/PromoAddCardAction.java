/*
 * Handles a card result for the wallet view model. If the current action is PromoAddCard, it
 * raises PromoCardAddedEvent through the navigation host. It then resets the action state to None
 * inside a child snapshot and reports TRUE. The CardResult is cast in invoke but not kept, so its
 * contents play no part.
 */
package app.wallet;

import cardresult.CardResult;

import events.PromoCardAddedEvent;

import app.navigation2.NavigationHost;

public final class PromoAddCardAction extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;
    
    public PromoAddCardAction(WalletViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new PromoAddCardAction(viewModel, completion);
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        ((PromoAddCardAction) create((CardResult) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        return Boolean.TRUE;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        kotlin.reflect.KProperty[] properties = WalletViewModel.properties;
        WalletViewModel viewModel = this.viewModel;
        // Only PromoAddCard raises the event. PromoAddCardInProgress, or any other state, goes
        // straight to the reset.
        if (viewModel.getActionState() == AutoTopUpState.PromoAddCard) {
            NavigationHost navController = viewModel.getNavController();
            (navController == null ? null : navController).launchEvent(PromoCardAddedEvent.INSTANCE);
        }
        // Resets the action state inside a mutable snapshot.
        R0.i_2 current = R0.p_2.j();
        R0.c_2 mutableSnapshot;
        if (current instanceof R0.c_2) {
            mutableSnapshot = (R0.c_2) current;
        } else {
            mutableSnapshot = null;
        }
        // With no mutable current snapshot, or when B returns null, nothing is reset and the
        // method throws IllegalStateException. If the event was raised, it has already gone out by
        // then.
        if (mutableSnapshot != null) {
            R0.c_2 child = mutableSnapshot.B(null, null);
            if (child != null) {
                try {
                    // j() makes the child current and returns the previous snapshot, which the
                    // inner finally restores even if setActionState throws. v().a() follows only a
                    // write that did not throw.
                    R0.i_2 previous = child.j();
                    try {
                        viewModel.setActionState(AutoTopUpState.None);
                    } finally {
                        R0.i_2.p(previous);
                    }
                    child.v().a();
                } finally {
                    child.c();
                }
                // TRUE is reported only after the reset has gone through, and every other path
                // ends in the exception below.
                return Boolean.TRUE;
            }
        }
        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot".toString());
    }
}
