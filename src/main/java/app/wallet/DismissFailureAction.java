package app.wallet;

/**
 * On dismissal failure, hands the error to the view model and reports it as not handled.
 */
public final class DismissFailureAction extends Gd.i_2 implements Nd.e_2 {
    public final WalletViewModel viewModel;
    
    public DismissFailureAction(WalletViewModel viewModel, Ed.f_2 completion) {
        this.viewModel = viewModel;
        super(2, completion);
    }
    
    @Override
    public final Ed.f_2 create(Object value, Ed.f_2 completion) {
        return new DismissFailureAction(viewModel, completion);
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        ((DismissFailureAction) create((Throwable) value, (Ed.f_2) completion)).invokeSuspend(Ad.x_2.a);
        return Boolean.FALSE;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        I5.a_2.A(result);
        Ud.l_2[] properties = WalletViewModel.properties;
        viewModel.handleError();
        return Boolean.FALSE;
    }
}
