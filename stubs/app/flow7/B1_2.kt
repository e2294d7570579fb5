// Stand-in for Compose Material's IconButton in compiled form under the minifier's name (B1_2.a): click, modifier,
// enabled, interaction source, content; composer, changed bits, defaults (bit 3: enabled left at true). Hands on to the
// readable IconButton.
package app.flow7

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object B1_2 {
    /**
     * interactionSource is ignored here, whereas Material's IconButton uses it for the button's
     * press state.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, interactionSource: Any?, content: Function2<*, *, *>?,
          composer: Composer?, changed: Int, defaults: Int) =
        IconButton({ onClick?.invoke() }, modifier ?: Modifier, defaults and 4 != 0 || enabled) {
            (content as Function2<Composer, Int, Unit>?)?.invoke(currentComposer, 0)
        }
}
