// Stand-in for kotlinx.coroutines' CoroutineScope(context) factory: a scope over the given context,
// with a Job added when the context has none.
package support;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import scope.TaskScope;

public final class Scopes {
    private Scopes() {
    }

    public static TaskScope create(CoroutineContext context) {
        CoroutineContext scoped = CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
        return () -> scoped;
    }
}
