/*
 * Error handler block that receives a Throwable and answers TRUE without looking at it.
 * LocationChangeHandler passes it as the failure callback when it launches the reverse geocode
 * request.
 */
package app.taxi.destination;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ErrorSuppressor extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public ErrorSuppressor(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorSuppressor(2, continuation);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object o, Object obj) {
        // The throwable is cast but never stored, and the body's own result is ignored. invoke
        // returns TRUE itself.
        ErrorSuppressor errorSuppressor = (ErrorSuppressor) create((Throwable) o, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        Boolean bool = Boolean.TRUE;
        errorSuppressor.invokeSuspend(unit);
        return bool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Boolean.TRUE;
    }
}
