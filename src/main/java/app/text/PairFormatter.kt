package app.text

import app.functions.Function1
import kotlin.jvm.internal.Lambda
import pairs.CachedPair
import app.subscription.ui.StringFormatter

/**
 * Produces a readable representation for a cached pair.
 */
class PairFormatter(
    arity: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    companion object {
        /**
         * Shared formatter instance.
         */
        @JvmField
        val Formatter = PairFormatter(1)
    }

    /**
     * For a pair with a="lang" and b="en", this returns "lang=en".
     */
    override fun invoke(p1: Any?): Any? {
        // This is an unchecked cast; input that is not a CachedPair throws ClassCastException.
        val pair = p1 as CachedPair<String, String>
        // Formats the pair as "a=b".
        return StringFormatter.concat(pair.a, "=", pair.b)
    }
}
