/*
 * Wraps a list and exposes only its size and indexed reads; an index out of range throws.
 */
package ui

/** An indexed list of items that a screen picks from. */
class ItemList<T>(private val items: List<T>) {
    val size: Int get() = items.size

    fun get(index: Int): T = items[index]
}
