/*
 * Empty marker type used to identify context elements.
 */
package coroutines;

public interface CoroutineKey {
}
