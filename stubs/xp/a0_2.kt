// Stand-in for Kotlin's CollectionsKt under an obfuscated name (xp.a0_2): w copies a list, so that a state keeps its own.
package xp

object a0_2 {
    @JvmStatic
    fun <T> w(items: Iterable<T>): List<T> = items.toList()
}
