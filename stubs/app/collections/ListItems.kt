// Stand-in for Kotlin's List.first()/last() in their compiled form under the code's name.
package app.collections

object ListItems {
    /** The first element (a list with none throws, as Kotlin's first() does). */
    fun element(list: List<*>): Any? = list.first()

    /** The last element, or null when the list is empty (Kotlin's lastOrNull()). */
    fun latest(list: List<*>): Any? = list.lastOrNull()
}
