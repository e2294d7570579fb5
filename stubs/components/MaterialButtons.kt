// Stand-in for Compose Material's Button in compiled form under the facade components.Buttons (onClick, modifier, enabled,
// interactionSource, elevation, shape, border, colors, contentPadding, content; composer, changed, defaults): a control
// that presses onClick and shows its content's texts.
package components

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer

object Buttons {
    @JvmStatic fun button(onClick: Function0<*>, modifier: Any?, enabled: Boolean, interactionSource: Any?, elevation: Any?, shape: Any?, border: Any?,
                          content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
        androidx.compose.material.Button({ onClick() }, enabled = enabled || defaults and 4 != 0) { content(RowScopeInstance, composer, 0) }
    }
}
