// Stand-in for Material 3's Switch in compiled form under the minifier's name Pg.H1_2: a hands on to the Switch stand-in.
package Pg

import androidx.compose.material.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The interaction source and colours are ignored here, while Material 3's Switch applies them.
 */
object H1_2 {
    /** The switch (checked, change, modifier, enabled, interaction source, colours; composer, changed bits, defaults). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, source: n0.m_2?, colors: v0_2?,
          composer: Composer?, changed: Int, defaults: Int) =
        Switch(checked, onCheckedChange as ((Boolean) -> Unit)?, modifier ?: Modifier, enabled)
}
