/*
 * Reacts to a failure by calling the wallet view model's handleError and reporting FALSE. The
 * Throwable is cast in invoke but never stored, so create discards it and the handler gets no
 * details about which failure arrived.
 */
package app.wallet;

public final class DismissFailureAction extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;
    
    public DismissFailureAction(WalletViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // create ignores the value, so each run holds only the view model.
        return new DismissFailureAction(viewModel, completion);
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        ((DismissFailureAction) create((Throwable) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        return Boolean.FALSE;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        kotlin.reflect.KProperty[] properties = WalletViewModel.properties;
        viewModel.handleError();
        return Boolean.FALSE;
    }
}
