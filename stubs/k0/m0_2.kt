// Stand-in for Compose foundation's LocalIndication under the minifier's name k0.m0_2 (a): no indication is provided here.
package k0

import androidx.compose.foundation.Indication
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object m0_2 {
    /**
     * Read with no provider, this gives null here, while Compose's LocalIndication gives
     * DefaultDebugIndication.
     */
    @JvmField val a: ProvidableCompositionLocal<Indication?> = staticCompositionLocalOf { null }
}
