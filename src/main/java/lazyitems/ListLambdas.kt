/*
 * Gives lazy list cells a content type; invoke returns null for every index.
 */
package lazyitems

/** The content type of the cells of a lazy list over [items] ([kind] picks the list); its cells share one type. */
class ListLambdas(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
