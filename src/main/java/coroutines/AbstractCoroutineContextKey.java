/*
 * Key that carries a cast function and records a base key, collapsing chains of these keys onto
 * one root.
 */
package coroutines;

import app.functions.Function1;
import app.navigation.typecast.TypeCastFunction;

public abstract class AbstractCoroutineContextKey implements CoroutineKey {
    public final Function1 safeCast;
    public final CoroutineKey baseKey;

    public AbstractCoroutineContextKey(CoroutineKey coroutineKey, TypeCastFunction typeCastFunction) {
        this.safeCast = typeCastFunction;
        // Given another AbstractCoroutineContextKey, this stores that key's baseKey instead of the
        // key itself. Example: A built from plain key K gets baseKey K, and B built from A also
        // gets K.
        CoroutineKey coroutineKey2 = coroutineKey instanceof AbstractCoroutineContextKey ? ((AbstractCoroutineContextKey) coroutineKey).baseKey : coroutineKey;
        this.baseKey = coroutineKey2;
    }
}
