/*
 * A context entry that is itself a context and exposes the key it is stored under.
 */
package coroutines;

public interface CoroutineElement extends CoroutineContext {
    CoroutineKey getKey();
}
