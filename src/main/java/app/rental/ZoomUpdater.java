/*
 * Suspend body that passes a stored zoom level to a callback as an Integer. create copies the
 * callback and zoom into a fresh instance, and invoke runs it at once without using the scope.
 */
package app.rental;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ZoomUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final float zoom;


    public ZoomUpdater(Function1 function1, float f, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.zoom = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ZoomUpdater(this.callback, this.zoom, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ZoomUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation)).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The int cast truncates toward zero; for example, 14.9f gives 14 and -0.5f gives 0.
        this.callback.invoke(new Integer((int) this.zoom));
        return Unit.INSTANCE;
    }
}
