/*
 * Turns a failure into an error state update on the wallet view model and reports FALSE. The
 * update carries the enabled flag chosen at construction, and the Throwable itself is dropped.
 */
package app.wallet;

import errorstate.ErrorStateUpdate;

public final class ShowErrorAction extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;
    public final boolean enabled;
    
    public ShowErrorAction(WalletViewModel viewModel, boolean enabled, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // create copies the enabled flag, so every run built from this instance applies the same
        // flag.
        return new ShowErrorAction(viewModel, enabled, completion);
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        ((ShowErrorAction) create((Throwable) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        return Boolean.FALSE;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ErrorStateUpdate update = new ErrorStateUpdate(enabled, 10);
        viewModel.updateState(null, update);
        return Boolean.FALSE;
    }
}
