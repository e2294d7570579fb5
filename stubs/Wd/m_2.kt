// Stand-in for Kotlin's StringsKt under the minifier's name Wd.m_2: e0 is replace(old, new) with its defaults.
package Wd

object m_2 {
    @JvmStatic fun e0(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    /** removePrefix: [text] without [prefix] when it starts with it. */
    @JvmStatic fun b0(text: String, prefix: String): String = text.removePrefix(prefix)

    /** isBlank. */
    @JvmStatic fun T(text: String): Boolean = text.isBlank()
}
