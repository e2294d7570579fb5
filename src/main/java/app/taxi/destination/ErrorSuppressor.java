package app.taxi.destination;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Error step that swallows the throwable and always reports true.
 */
public final class ErrorSuppressor extends SuspendLambda implements Function2 {
    public ErrorSuppressor(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies are always created with arity 2, whatever value built this instance.
        return new ErrorSuppressor(2, continuation);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object o, Object obj) {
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
