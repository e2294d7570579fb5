// Stand-in for Kotlin's map functions (MapsKt) under the minifier's name Bd.C_2: X is mapOf.
package Bd

object C_2 {
    /** mapOf(pairs). */
    @JvmStatic fun <K, V> X(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
