/*
 * Keyed context contract: fold accumulates over elements, get finds one by key, minusKey removes
 * one, and plus combines two contexts.
 */
package coroutines;

import app.functions.Function2;

public interface CoroutineContext {
    Object fold(Object initial, Function2 operation);

    CoroutineElement get(CoroutineKey key);

    CoroutineContext minusKey(CoroutineKey key);

    CoroutineContext plus(CoroutineContext context);
}
