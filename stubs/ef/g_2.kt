// Stand-in for a compiled-form content lambda under the minifier's name ef.g_2 (kind selects the body): kind 6 runs the
// theme's content (b, a composable of the composer and changed bits) with the typography a in LocalTypography.
package ef

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider

class g_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind == 6) {
            CompositionLocalProvider(androidx.compose.material.LocalTypography provides (a as androidx.compose.material.Typography)) {
                (b as Function2<Composer, Int, Any?>).invoke(composer as Composer, 0)
            }
        }
        return Unit
    }
}
