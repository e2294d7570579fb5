/*
 * Suspend lambda that, when invoked with a refresh-token response, hands its captured callbacks
 * and coroutine scope to PaymentCallbacks.process. The response argument is only cast and then
 * dropped by create, so the work depends only on the captured fields.
 */
package app.flow3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import tormevan.core.data.user.RefreshTokenResponse;

public final class RefreshTokenLambda extends SuspendLambda implements Function2 {
    public final CoroutineScope request;
    public final PaymentCallbacks callbacks;

    public RefreshTokenLambda(PaymentCallbacks paymentCallbacks, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.callbacks = paymentCallbacks;
        this.request = coroutineScope;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshTokenLambda(this.callbacks, this.request, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast fails with ClassCastException if the first argument is not a
        // RefreshTokenResponse, even though its value is not used.
        RefreshTokenLambda refreshTokenLambda = (RefreshTokenLambda) create((RefreshTokenResponse) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs at once in the fresh copy; its return value is ignored and Unit is
        // returned.
        refreshTokenLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        I5.a_2.A(obj);
        PaymentCallbacks.process(this.callbacks, this.request);
        return Unit.INSTANCE;
    }
}
