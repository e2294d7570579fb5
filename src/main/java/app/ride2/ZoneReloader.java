/*
 * Suspend lambda that never completes normally: running it always throws an Exception with the
 * message reloadZones, or rethrows a failed resume result first.
 */
package app.ride2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ZoneReloader extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ZoneReloader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ZoneReloader) create((Void) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // Not reached, because invokeSuspend always throws before returning.
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failed resume result is rethrown here as itself, before the fixed exception is
            // created.
            ResultKt.throwOnFailure(obj);
            throw new Exception("reloadZones");
        } catch (Throwable thrown) {
            // sneakyThrow always throws the caught throwable itself and never returns, so this
            // throw exists only to end the method in valid Java.
            throw sneakyThrow(thrown);
        }
    }

    public ZoneReloader(int i, Continuation continuation) {
        super(i, continuation);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
