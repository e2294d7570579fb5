// Stand-in for Kotlin's EmptySet under an obfuscated name: the empty annotation set generated adapters pass.
package xp

object e0_2 {
    @JvmField
    val a: Set<Annotation> = emptySet()
}
