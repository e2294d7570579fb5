// Stand-in for the shrinker's outlined string step app.support.screen.k_2 (a StringBuilder's appends).
package app.support.screen

object k_2 {
    /** [text] followed by [number], as two appends make it. */
    @JvmStatic
    fun y(text: String, number: Int): String = text + number
}
