/*
 * A no-argument click that calls the stored callback with its index and discards whatever the
 * callback returns.
 */
package callbacks

/** A click that hands its [index] to [callback] ([kind] picks the list it belongs to). */
class IndexCallbacks(val index: Int, val kind: Int, val callback: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Int) -> Any?).invoke(index)
    }
}
