/*
 * Context with no elements that acts as the identity: fold returns the initial value untouched,
 * get finds nothing, minusKey returns itself, and plus returns the other context unchanged. A
 * shared instance is kept, and deserialization is redirected to it.
 */
package coroutines;

import app.functions.Function2;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    private static final long serialVersionUID = 0;
    public static final EmptyCoroutineContext instance = new EmptyCoroutineContext();

    /**
     * Called by Java serialization after reading, replacing the freshly read object with the
     * shared instance.
     */
    private final Object readResolve() {
        return instance;
    }

    @Override // coroutines.CoroutineContext
    public final Object fold(Object initial, Function2 function2) {
        return initial;
    }

    @Override // coroutines.CoroutineContext
    public final CoroutineElement get(CoroutineKey coroutineKey) {
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override // coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineKey coroutineKey) {
        return this;
    }

    @Override // coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return coroutineContext;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
