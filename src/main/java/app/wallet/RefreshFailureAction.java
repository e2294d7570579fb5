/*
 * Routes a refresh failure to the wallet view model's handleError and reports FALSE. The Throwable
 * passed to invoke is cast and then dropped, so no error details reach the handler.
 */
package app.wallet;

public final class RefreshFailureAction extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;
    
    public RefreshFailureAction(WalletViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // create ignores the value, so each call builds a fresh instance that holds only the view
        // model.
        return new RefreshFailureAction(viewModel, completion);
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        ((RefreshFailureAction) create((Throwable) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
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
