/*
 * Handles an auto top-up result by clearing the view model's autoTopUpStore and then resetting the
 * action state to None inside a child snapshot, reporting TRUE. The AutoTopUpResult is cast in
 * invoke but not stored, so the same clearing happens whatever the result holds.
 */
package app.wallet;

import autotopup.AutoTopUpResult;

public final class ResetAction extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;
    
    public ResetAction(WalletViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ResetAction(viewModel, completion);
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        ((ResetAction) create((AutoTopUpResult) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        return Boolean.TRUE;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        WalletViewModel viewModel = this.viewModel;
        // The store is cleared before the snapshot check, so it is already empty if the
        // IllegalStateException below is thrown.
        viewModel.autoTopUpStore.clear();
        // Resets the action state inside a mutable snapshot.
        R0.i_2 current = R0.p_2.j();
        R0.c_2 mutableSnapshot;
        if (current instanceof R0.c_2) {
            mutableSnapshot = (R0.c_2) current;
        } else {
            mutableSnapshot = null;
        }
        if (mutableSnapshot != null) {
            R0.c_2 child = mutableSnapshot.B(null, null);
            if (child != null) {
                try {
                    // j() makes the child current and hands back the previous snapshot, which the
                    // inner finally restores even if setActionState throws.
                    R0.i_2 previous = child.j();
                    try {
                        viewModel.setActionState(AutoTopUpState.None);
                    } finally {
                        R0.i_2.p(previous);
                    }
                    // v().a() runs only when the write did not throw, while c() in the outer
                    // finally always runs.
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
