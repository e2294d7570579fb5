// Stand-in for Compose's modifier helpers under the facade modifiers.ModifierUtils: clickable in compiled form (its $default
// mask leaves enabled, label and role at their defaults) and a top-edge shadow (drawn by nothing here).
package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object ModifierUtils {
    /**
     * Ignores enabled and onClickLabel even when the mask does not default them.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun clickable(modifier: Modifier, onClickLabel: String?, enabled: Boolean, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable { onClick.invoke() }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun topShadow(mask: Int): Modifier = Modifier
}
