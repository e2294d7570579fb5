// Stand-in for Compose Material's Button in compiled form under the facade components.Buttons (onClick, modifier, enabled,
// interactionSource, elevation, shape, border, colors, contentPadding, content; composer, changed, defaults): a control
// that presses onClick and shows its content's texts.
package components

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer

object Buttons {
    @JvmStatic fun button(onClick: Function0<*>, modifier: Any?, enabled: Boolean, interactionSource: Any?, elevation: Any?, shape: Any?, border: Any?,
                          content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
        // Ignores modifier, shape, border and elevation, which Material's Button applies; bit 4 of
        // defaults marks enabled left at its default, true.
        androidx.compose.material.Button({ onClick() }, enabled = enabled || defaults and 4 != 0) { content(RowScopeInstance, composer, 0) }
    }

    /** The app's primary button in compiled form (unnamed.RentSheetLambda): presses onClick unless loading, shows its text. */
    @JvmStatic fun primaryButton(onClick: Function0<Unit>, modifier: Any?, enabled: Boolean, interactionSource: Any?, elevation: Any?, shape: Any?,
                                 colors: Any?, border: Any?, flag: Boolean, text: String, height: Int, wrap: Boolean, loading: Boolean, textColor: Z0.r_2?,
                                 icon: Any?, iconColor: Long, style: Any?, trailing: Any?, uppercase: Boolean, fontSize: Long, maxLines: Int,
                                 composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int) {
        androidx.compose.material.Button({ if (!loading) onClick() }, enabled = enabled && !loading) { androidx.compose.material.Text(text) }
    }
}
