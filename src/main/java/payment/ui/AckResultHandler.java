/*
 * Navigation-result callback that takes a PaymentCardDestination and answers TRUE without touching
 * any view-model state.
 */
package payment.ui;

import app.payment.navigation.PaymentCardDestination;

public final class AckResultHandler extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public AckResultHandler(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AckResultHandler(2, continuation);
    }

    /**
     * The destination is cast but create ignores it, so invoke returns TRUE for any
     * PaymentCardDestination; an argument of another type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object paymentCardDestination, Object continuation) {
        ((AckResultHandler) create((PaymentCardDestination) paymentCardDestination, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        return Boolean.TRUE;
    }
}
