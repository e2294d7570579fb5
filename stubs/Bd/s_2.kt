// Stand-in for Kotlin's collections functions (CollectionsKt) under the minifier's name Bd.s_2; each hands on to Kotlin's own.
package Bd

object s_2 {
    /** joinToString(separator, prefix, postfix, truncated), with the defaults of the arguments that [mask] marks. */
    @JvmStatic
    fun h0(iterable: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, truncated: CharSequence?, mask: Int): String =
        iterable.joinToString(
            separator = if (mask and 1 != 0 || separator == null) ", " else separator,
            prefix = if (mask and 2 != 0 || prefix == null) "" else prefix,
            postfix = if (mask and 4 != 0 || postfix == null) "" else postfix,
            truncated = if (mask and 16 != 0 || truncated == null) "..." else truncated,
        )

    /** toSet. */
    @JvmStatic fun <T> B0(iterable: Iterable<T>): Set<T> = iterable.toSet()

    /** toList. */
    @JvmStatic fun <T> y0(iterable: Iterable<T>): List<T> = iterable.toList()

    /** getOrNull(index). */
    @JvmStatic fun <T> d0(list: List<T>, index: Int): T? = list.getOrNull(index)

    /** The collection with [element] added (plus). */
    @JvmStatic fun <T> p0(element: T, iterable: Iterable<T>): List<T> = iterable + element

    /** The collection without [element] (minus). */
    @JvmStatic fun <T> n0(iterable: Iterable<T>, element: T): List<T> = iterable - element

    /** The collection with [elements] added after it (plus). */
    @JvmStatic fun <T> o0(elements: Iterable<T>, iterable: Collection<T>): List<T> = iterable + elements

    /** distinct. */
    @JvmStatic fun <T> c0(iterable: Iterable<T>): List<T> = iterable.distinct()

    /** lastOrNull. */
    @JvmStatic fun <T> i0(list: List<T>): T? = list.lastOrNull()
}
