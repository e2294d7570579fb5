/*
 * Applies a loaded top-up response to the wallet view model. It first writes the response into the
 * screen state, then makes sure the selected top-up option index points inside the new options
 * list. When the index falls outside that list, the index is replaced, inside a child snapshot,
 * with the response's default option or with the first option.
 */
package app.wallet;

import tormevan.app.data.payment.TopUpResponse;

import walletstate.WalletStateUpdate;

public final class WalletLoadAction extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object response;
    public final WalletViewModel viewModel;
    
    public WalletLoadAction(WalletViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        WalletLoadAction walletLoadAction = new WalletLoadAction(viewModel, completion);
        walletLoadAction.response = value;
        return walletLoadAction;
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        WalletLoadAction walletLoadAction = (WalletLoadAction) create((TopUpResponse) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        walletLoadAction.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        TopUpResponse response = (TopUpResponse) this.response;
        // The state is updated before the index check, so the new options are in place even if the
        // snapshot write below throws.
        WalletStateUpdate update = new WalletStateUpdate(21, response);
        WalletViewModel viewModel = this.viewModel;
        viewModel.updateState(null, update);
        // Valid indexes run from 0 to max - 1. With an empty options list every index is out of
        // range, so the fallback always runs.
        int max = response.getOptions().size();
        int topUpOption = WalletViewModel.getTopUpOptionIndex(viewModel);
        // Falls back to the default option when the selected one is out of range.
        if (topUpOption < 0 || topUpOption >= max) {
            R0.i_2 current = R0.p_2.j();
            R0.c_2 mutableSnapshot;
            if (current instanceof R0.c_2) {
                mutableSnapshot = (R0.c_2) current;
            } else {
                mutableSnapshot = null;
            }
            R0.c_2 child;
            if (mutableSnapshot == null || (child = mutableSnapshot.B(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot".toString());
            }
            try {
                // The index is written with the child current, and the previous snapshot is
                // restored in finally. v().a() runs only after a write that did not throw, and c()
                // always runs.
                R0.i_2 previous = child.j();
                try {
                    Number defaultOption = response.getDefaultOption();
                    int value;
                    if (defaultOption != null) {
                        // The default option is counted from 1 here: a default of 3 gives index 2.
                        // With no default, index 0 is chosen.
                        value = defaultOption.intValue() - 1;
                    } else {
                        value = 0;
                    }
                    kotlin.reflect.KProperty property = WalletViewModel.properties[1];
                    Integer boxedValue = value;
                    viewModel.set_selectedTopUpOptionIndex(boxedValue);
                } finally {
                    R0.i_2.p(previous);
                }
                child.v().a();
            } finally {
                child.c();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
