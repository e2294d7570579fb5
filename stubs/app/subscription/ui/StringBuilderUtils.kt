// Stand-in for a shrinker-merged helper under the name app.subscription.ui.StringBuilderUtils: an outlined string builder and a slot's render step.
package app.subscription.ui

import androidx.compose.runtime.Composer

object StringBuilderUtils {
    /** The five parts in a row, in a builder. */
    @JvmStatic fun format(a: String, b: Int, c: String, d: Int, e: String): StringBuilder = StringBuilder().append(a).append(b).append(c).append(d).append(e)

    /** Runs a slot's content (changed bits, content; composer), then closes the layout's groups (no-ops here). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun renderSlot(changed: Int, content: Function2<*, *, *>, composer: Composer, a: Boolean, b: Boolean) {
        (content as Function2<Any?, Any?, Any?>).invoke(composer, changed)
    }
}
