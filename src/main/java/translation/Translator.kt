/*
 * A single-method interface, so any lambda from key to text can serve as a Translator.
 */
package translation

/** Gives the text of a translation key. */
fun interface Translator {
    fun translate(key: String): String
}
