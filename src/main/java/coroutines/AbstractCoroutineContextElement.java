/*
 * Base for a context element that is also its own one-element context: it stores only its key and
 * answers each CoroutineContext operation about itself. fold applies the operation once to this
 * element. Lookup, removal and combination are delegated to helpers in RideScreenUtils and
 * CoroutineLauncher.
 */
package coroutines;

import app.functions.Function2;
import app.support2.CoroutineLauncher;
import app.support2.RideScreenUtils;

public abstract class AbstractCoroutineContextElement implements CoroutineElement {
    private final CoroutineKey key;

    public AbstractCoroutineContextElement(CoroutineKey coroutineKey) {
        this.key = coroutineKey;
    }

    @Override // coroutines.CoroutineContext
    public Object fold(Object initial, Function2 function2) {
        return function2.invoke(initial, this);
    }

    @Override // coroutines.CoroutineContext
    public CoroutineElement get(CoroutineKey coroutineKey) {
        return (CoroutineElement) RideScreenUtils.findByKey(this, coroutineKey);
    }

    @Override // coroutines.CoroutineElement
    public CoroutineKey getKey() {
        return this.key;
    }

    @Override // coroutines.CoroutineContext
    public CoroutineContext minusKey(CoroutineKey coroutineKey) {
        return RideScreenUtils.filterByKey(this, coroutineKey);
    }

    @Override // coroutines.CoroutineContext
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineLauncher.plusContext(this, coroutineContext);
    }
}
