// Stand-in for Kotlin's StringsKt under the minifier's name Wd.m_2: e0 is replace(old, new) with its defaults.
package Wd

object m_2 {
    @JvmStatic fun e0(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
