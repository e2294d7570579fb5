/*
 * Ignores the position and returns the entry's id as its list key.
 */
package app.taxi.destination

object KeySelector : (Int, ListEntry) -> Any {
    override fun invoke(index: Int, item: ListEntry): Any = item.id
}
