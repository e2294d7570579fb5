/*
 * Turns a function of index and item into a function of the index alone by looking up
 * items[extra]; both cases do the same, and an index out of range throws.
 */
package app.rental.booking

internal class IndexedItemMapper<T>(
    private val caseId: Int,
    private val items: List<T>,
    private val itemContent: (Int, T) -> Any
) : Function1<Int, Any> {
    override fun invoke(extra: Int): Any {
        return when (caseId) {
            0 -> itemContent(extra, items[extra])
            else -> itemContent(extra, items[extra])
        }
    }
}
