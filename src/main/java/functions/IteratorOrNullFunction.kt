/*
 * An integer kind picks the behavior: 0 returns the argument's iterator, 1 returns the argument
 * unchanged, and any other kind returns whether the argument is null.
 */
package functions

class IteratorOrNullFunction(
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> (p1 as Iterable<*>).iterator()
            1 -> p1
            else -> p1 == null
        }

    companion object {
        @JvmField val ITERATOR_INSTANCE = IteratorOrNullFunction(0)
        @JvmField val NULL_CHECK_INSTANCE = IteratorOrNullFunction(2)
    }
}
