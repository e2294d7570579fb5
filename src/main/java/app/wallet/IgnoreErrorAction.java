package app.wallet;

/**
 * Error handler that always reports the error as handled and does nothing else.
 */
public final class IgnoreErrorAction extends Gd.i_2 implements Nd.e_2 {
    
    public IgnoreErrorAction(int arity, Ed.f_2 completion) {
        super(arity, completion);
    }
    
    @Override
    public final Ed.f_2 create(Object value, Ed.f_2 completion) {
        return new IgnoreErrorAction(2, completion);
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        ((IgnoreErrorAction) create((Throwable) value, (Ed.f_2) completion)).invokeSuspend(Ad.x_2.a);
        return Boolean.TRUE;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        I5.a_2.A(result);
        // Returning TRUE marks every error as consumed.
        return Boolean.TRUE;
    }
}
