/*
 * Supplies a density and converts dp to pixels with it; for example, 8 dp at density 2.5 gives 20
 * px.
 */
package app.layout

/** The screen density that swipe thresholds measure their offsets with. */
interface Constraints {
    val density: Float

    /** A length in dp as pixels. */
    fun toPx(dp: Float): Float = dp * density
}
