// Stand-in for Kotlin's text functions (kotlin.text.StringsKt) under the minifier's name Wd.n_2.
package Wd

object n_2 {
    /** takeLast(text, count): the last [count] characters of [text]. */
    @JvmStatic fun w0(count: Int, text: String): String = text.takeLast(count)

    /** toList(text): its characters. */
    @JvmStatic fun x0(text: String): List<Char> = text.toList()
}
