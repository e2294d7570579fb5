// Stand-in for a Material 3 two-slot column body under the minifier's name z0.g_2: a shows its first slot, then its second (each a composable of the composer and changed bits).
package z0

import androidx.compose.runtime.Composer

object g_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(scope: o0.C_2?, first: Any?, second: Any?, composer: Composer, changed: Int) {
        (first as Function2<Composer, Int, Any?>?)?.invoke(composer, 0)
        (second as Function2<Composer, Int, Any?>?)?.invoke(composer, 0)
    }
}
