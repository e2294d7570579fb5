package payment.ui;

import app.payment.navigation.PaymentCardDestination;

/**
 * Takes the add-card destination result only to acknowledge it; nothing is changed.
 */
public final class AckResultHandler extends Gd.i_2 implements Nd.e_2 {

    public AckResultHandler(int arity, Ed.f_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Ed.f_2 create(Object obj, Ed.f_2 continuation) {
        return new AckResultHandler(2, continuation);
    }

    @Override
    public final Object invoke(Object paymentCardDestination, Object continuation) {
        ((AckResultHandler) create((PaymentCardDestination) paymentCardDestination, (Ed.f_2) continuation)).invokeSuspend(Ad.x_2.a);
        // True marks the result as consumed.
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        I5.a_2.A($result);
        return Boolean.TRUE;
    }
}
