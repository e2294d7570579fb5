/*
 * Enum of three bare constants with no fields, constructors or methods.
 */
package coroutine;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
