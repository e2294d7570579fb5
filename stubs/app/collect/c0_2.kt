// Stand-in for Compose foundation's LocalTextSelectionColors under the minifier's name app.collect.c0_2 (a).
package app.collect

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object c0_2 {
    @JvmField val a: ProvidableCompositionLocal<b0_2> = compositionLocalOf { b0_2(Z0.r_2.b, Z0.r_2.b) }
}
