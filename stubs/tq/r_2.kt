// Stand-in for Kotlin's StringsKt under an obfuscated name (tq.r_2): P is substringBefore.
package tq

object r_2 {
    @JvmStatic
    fun P(text: String, delimiter: String): String = text.substringBefore(delimiter)
}
