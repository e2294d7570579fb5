// Stand-in for Kotlin's collection helpers (CollectionsKt__IterablesKt) under the minifier's name Bd.p_2.
package Bd

object p_2 {
    /** collectionSizeOrDefault: the size of a collection, else [default]. */
    @JvmStatic fun J(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
