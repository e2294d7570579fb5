// Stand-in for an outside theme provider under the minifier's name p1.a0_2: a runs its content (a compiled-form composable) under the scheme.
package p1

import androidx.compose.runtime.Composer

object a0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(scheme: y_2?, content: Function2<*, *, *>?, composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Any?>?)?.invoke(composer, 0)
    }

    /** LocalContext, as compiled-form content reads the context through the composer. */
    @JvmField val b = androidx.compose.ui.platform.LocalContext
}
