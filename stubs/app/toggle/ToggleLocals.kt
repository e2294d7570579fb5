// Stand-in for a composition local that hands nested toggles their callback, under the name app.toggle.ToggleLocals.LocalToggle (none by default).
package app.toggle

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object ToggleLocals {
    @JvmField val LocalToggle: ProvidableCompositionLocal<Any?> = compositionLocalOf { null }
}
