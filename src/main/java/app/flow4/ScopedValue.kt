/*
 * Couples a value with a Scope that wraps the job tied to it, so the job can be reached from the
 * value.
 */
package app.flow4

/**
 * A value with the scope that works on it (SessionFlowLambda case 0 cancels the previous value's
 * job when a new value replaces it). Written from its caller: the first commit lacks it.
 */
class ScopedValue(val value: Any?, val scope: Scope) {
    class Scope(val job: Yd.i0_2)
}
