// Stand-in for Material 3's LocalContentColor under the minifier's name z0.s0_2 (a), holding boxed colours (Z0.r_2) as compiled-form code provides them.
package z0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object s0_2 {
    @JvmField val a: ProvidableCompositionLocal<Z0.r_2> = compositionLocalOf { Z0.r_2(Z0.r_2.b) }
}
