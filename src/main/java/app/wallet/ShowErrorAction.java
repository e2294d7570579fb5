package app.wallet;

import errorstate.ErrorStateUpdate;

/**
 * Sets the error state with the given flag and reports the error as not handled.
 */
public final class ShowErrorAction extends Gd.i_2 implements Nd.e_2 {
    public final WalletViewModel viewModel;
    public final boolean enabled;
    
    public ShowErrorAction(WalletViewModel viewModel, boolean enabled, Ed.f_2 completion) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        super(2, completion);
    }
    
    @Override
    public final Ed.f_2 create(Object value, Ed.f_2 completion) {
        return new ShowErrorAction(viewModel, enabled, completion);
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        ((ShowErrorAction) create((Throwable) value, (Ed.f_2) completion)).invokeSuspend(Ad.x_2.a);
        return Boolean.FALSE;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        I5.a_2.A(result);
        // The second argument is a constant passed through unchanged.
        ErrorStateUpdate update = new ErrorStateUpdate(enabled, 10);
        viewModel.updateState(null, update);
        return Boolean.FALSE;
    }
}
