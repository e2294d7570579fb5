/*
 * Handles a payment result for the wallet view model. For one mapped action state, it first pushes
 * an updated copy of the stored user and launches a user refresh. In every case it then resets the
 * action state to None inside a child snapshot and reports TRUE. The PaymentResult is cast in
 * invoke but not kept, so only the current action state decides what happens.
 */
package app.wallet;


import app.flows.d1_2;

import paymentresult.PaymentResult;

import tormevan.app.data.user.User;

import userstore.UserStore;

public final class ReloadUserAction extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;
    
    public ReloadUserAction(WalletViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ReloadUserAction(viewModel, completion);
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        ((ReloadUserAction) create((PaymentResult) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        return Boolean.TRUE;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        WalletViewModel viewModel = this.viewModel;
        AutoTopUpState state = viewModel.getActionState();
        // The index comes from the ActionStateMappings table rather than from the ordinal itself,
        // so case 2 stands for whichever state that table maps to 2. All other states skip
        // straight to the reset.
        switch (ActionStateMappings.$SwitchMap$wallet$AutoTopUpState[state.ordinal()]) {
            case 2:
                {
                    UserStore userStore = viewModel.paymentMethodSource;
                    d1_2 userUpdates = userStore.userUpdates;
                    User user = (User) userStore.getUser().getValue();
                    // When no user is loaded, null is pushed to userUpdates instead of a copy.
                    // Otherwise the copy is built by copyWith with the arguments shown.
                    userUpdates.k(user != null ? User.copyWith(user, null, null, null, true, null, null, false, 33488895) : null);
                    // The refresh is launched rather than awaited, so the reset below can run
                    // before the refresh finishes.
                    kotlinx.coroutines.BuildersKt.launch(Yd.E_2.Z1(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshUserAction(viewModel, null));
                    break;
                }
            default:
                break;
        }
        // Resets the action state inside a mutable snapshot.
        R0.i_2 current = R0.p_2.j();
        R0.c_2 mutableSnapshot;
        if (current instanceof R0.c_2) {
            mutableSnapshot = (R0.c_2) current;
        } else {
            mutableSnapshot = null;
        }
        // With no mutable current snapshot, or when B returns null, the state stays as it was and
        // IllegalStateException is thrown, even though the user update above has already been
        // pushed.
        if (mutableSnapshot != null) {
            R0.c_2 child = mutableSnapshot.B(null, null);
            if (child != null) {
                try {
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
                return Boolean.TRUE;
            }
        }
        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot".toString());
    }
}
