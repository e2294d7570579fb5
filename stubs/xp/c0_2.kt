// Stand-in for Kotlin's EmptyList under an obfuscated name (xp.c0_2).
package xp

object c0_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
